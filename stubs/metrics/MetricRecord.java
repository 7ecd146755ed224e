package metrics;

import tracing.Message;

/**
 * Stand-in for Firebase Performance's TraceMetric (performance monitoring, not in the build);
 * Builder gathers one (build and get give it).
 */
public class MetricRecord extends Message {

    public static final class Builder {
        public MetricRecord build() {
            return new MetricRecord();
        }

        public MetricRecord get() {
            return build();
        }
    }
}
