package com.google.firebase.perf.metrics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import metrics.MetricRecord;
import process.ProcessEvent;
import tracing.AppState;
import tracing.Message;

/**
 * Stand-in for Firebase Performance's AppStartTrace (performance monitoring, not in the build): e
 * gathers the app-start trace, and b is the transport that logs it. With no Firebase server the
 * transport keeps what it is given.
 */
public class AppStartTrace {
    public final Transport b = new Transport();
    public final MetricRecord.Builder e = new MetricRecord.Builder();

    /** The performance transport: c logs a metric with the app's process state. */
    public static final class Transport {
        public final List<Message> logged = new CopyOnWriteArrayList<>();

        /**
         * The state is ignored; Firebase's transport sends it along with the metric.
         */
        public void c(Message metric, ProcessEvent state) {
            logged.add(metric);
        }

        public void c(Message metric, AppState state) {
            logged.add(metric);
        }
    }
}
