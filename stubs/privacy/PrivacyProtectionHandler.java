package privacy;

import app.tasks.ErrorReporter;

/**
 * Stand-in for the Facebook SDK's privacy-protection models (kind 1, an analytics service): told
 * by the feature manager whether the feature is on, it only keeps the answer; no model runs here.
 */
public final class PrivacyProtectionHandler implements ErrorReporter.FeatureHandler {
    public static volatile boolean enabled;
    public final int kind;

    public PrivacyProtectionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(boolean enabled) {
        PrivacyProtectionHandler.enabled = enabled;
    }
}
