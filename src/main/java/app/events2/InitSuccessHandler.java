/*
 * Once initialization succeeds, registers eight feature handlers through
 * ErrorReporter.checkFeature, each paired with its feature type. Failure is ignored.
 */
package app.events2;

import aam.AamFeatureHandler;
import app.playback.RestrictiveDataHandler;
import app.tasks.ErrorReporter;
import app.tasks.SdkInitializer;
import logging.Logger;
import privacy.PrivacyProtectionHandler;

public final class InitSuccessHandler implements SdkInitializer.InitCallback {
    @Override
    public final void onFailure() {
    }

    /**
     * The kind of 0 given to FeatureBootstrap and EventCursorHandler has no effect on their
     * applyConsent, which ignores kind.
     */
    @Override
    public final void onSuccess() {
        ErrorReporter instance = ErrorReporter.INSTANCE;
        ErrorReporter.checkFeature(new AamFeatureHandler(), ErrorReporter.FeatureType.AAM);
        ErrorReporter.checkFeature(new RestrictiveDataHandler(1), ErrorReporter.FeatureType.RestrictiveDataFiltering);
        ErrorReporter.checkFeature(new PrivacyProtectionHandler(1), ErrorReporter.FeatureType.PrivacyProtection);
        ErrorReporter.checkFeature(new FeatureBootstrap(0), ErrorReporter.FeatureType.EventDeactivation);
        ErrorReporter.checkFeature(new EventCursorHandler(0), ErrorReporter.FeatureType.IapLogging);
        ErrorReporter.checkFeature(new ResultDispatcher(), ErrorReporter.FeatureType.ProtectedMode);
        ErrorReporter.checkFeature(new Logger(), ErrorReporter.FeatureType.MACARuleMatching);
        ErrorReporter.checkFeature(new Resource(0), ErrorReporter.FeatureType.CloudBridge);
    }
}
