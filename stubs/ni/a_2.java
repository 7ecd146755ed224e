package ni;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for a Firebase Performance gauge collector under its minified name: g its logger, a the
 * readings collected so far; b turns a metric into a reading (none for a metric with no time).
 * Nothing is uploaded here: performance monitoring is an analytics service.
 */
public final class a_2 {
    public static final ii.a_2 g = new ii.a_2();
    public final ConcurrentLinkedQueue<qi.e_2> a = new ConcurrentLinkedQueue<>();

    public qi.e_2 b(pi.l_2 metric) {
        if (metric == null || metric.timestampMicros <= 0) {
            return null;
        }
        return new qi.e_2(metric.timestampMicros, metric.value);
    }
}
