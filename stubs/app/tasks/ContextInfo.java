package app.tasks;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's attribution identifiers (advertising and Facebook-app ids, an
 * analytics service). Neither the Facebook app nor an advertising-id service is on this device, so
 * create() finds no ids; the identifiers it made are kept in cached.
 */
public final class ContextInfo {
    public static volatile ContextInfo cached;

    private ContextInfo() {
    }

    public static final class Factory {
        private Factory() {
        }

        public static ContextInfo create(Context context) {
            if (cached == null) {
                // Kept for good, whereas the SDK refetches identifiers more than an hour old.
                cached = new ContextInfo();
            }
            return cached;
        }
    }
}
