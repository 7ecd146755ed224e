package com.google.firebase.analytics.connector.internal;

/**
 * Stand-in for Firebase Analytics' component registrar: its factory lambda makes the analytics
 * connector, which here is a plain object that records nothing.
 */
public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static Object _lambda$getComponents$0(gg.w_2 container) {
        return new Object();
    }
}
