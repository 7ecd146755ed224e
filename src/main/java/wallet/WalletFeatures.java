/*
 * Static registry of named features paired with version numbers, built once when the class loads.
 */
package wallet;

import feature.FeatureVersion;

public final class WalletFeatures {
    public static final FeatureVersion paymentDynamicUpdate;
    public static final FeatureVersion[] allFeatures;

    static {
        FeatureVersion walletFeature = new FeatureVersion("wallet", 1L);
        FeatureVersion biometricAuthKeysFeature = new FeatureVersion("wallet_biometric_auth_keys", 1L);
        paymentDynamicUpdate = new FeatureVersion("wallet_payment_dynamic_update", 2L);
        // allFeatures lists six entries; its third element is the same instance as
        // paymentDynamicUpdate, the one built with 2.
        allFeatures = new FeatureVersion[]{walletFeature, biometricAuthKeysFeature, paymentDynamicUpdate, new FeatureVersion("wallet_1p_initialize_buyflow", 1L), new FeatureVersion("wallet_warm_up_ui_process", 1L), new FeatureVersion("wallet_get_setup_wizard_intent", 2L)};
    }
}
