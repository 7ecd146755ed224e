package app.playback;

import app.tasks.ErrorReporter;

/**
 * Stand-in for the Facebook SDK's restrictive data filtering switch (kind 1, an analytics
 * service): told by the feature manager whether the feature is on, it only keeps the answer; no
 * event parameters are filtered here.
 */
public final class RestrictiveDataHandler implements ErrorReporter.FeatureHandler {
    public static volatile boolean enabled;
    public final int kind;

    public RestrictiveDataHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(boolean enabled) {
        RestrictiveDataHandler.enabled = enabled;
    }
}
