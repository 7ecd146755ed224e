package aam;

import app.tasks.ErrorReporter;

/**
 * Stand-in for the Facebook SDK's automatic advanced matching (an analytics service): told by the
 * feature manager whether the feature is on, it only keeps the answer; nothing is matched here.
 */
public final class AamFeatureHandler implements ErrorReporter.FeatureHandler {
    public static volatile boolean enabled;

    @Override
    public void onCompleted(boolean enabled) {
        AamFeatureHandler.enabled = enabled;
    }
}
