package app.tasks;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK's feature manager: FeatureHandler is told whether a feature is on.
 * The switches come from Facebook's server, which is not reached here, so a feature is on only
 * when it is in enabledFeatures (none unless a caller adds it).
 */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    public static final Set<FeatureType> enabledFeatures = EnumSet.noneOf(FeatureType.class);

    private ErrorReporter() {
    }

    public static void checkFeature(FeatureHandler handler, FeatureType feature) {
        // Answers from the set alone, whereas the SDK first loads its gatekeepers and reads the
        // feature's switch from them.
        handler.onCompleted(enabledFeatures.contains(feature));
    }

    public enum FeatureType {
        AAM,
        RestrictiveDataFiltering,
        PrivacyProtection,
        EventDeactivation,
        IapLogging,
        ProtectedMode,
        MACARuleMatching,
        CloudBridge
    }

    /**
     * Told whether the feature is on. The project implements it under two names: applyConsent
     * (its Java classes) and onCompleted (its Kotlin TaskCallbacks); each implements one, and the
     * other hands on to it.
     */
    public interface FeatureHandler {
        default void onCompleted(boolean enabled) {
            applyConsent(enabled);
        }

        default void applyConsent(boolean enabled) {
            onCompleted(enabled);
        }
    }
}
