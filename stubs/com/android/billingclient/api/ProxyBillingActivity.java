package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import y5.PlayBillingService;

/**
 * Stand-in for Play Billing's ProxyBillingActivity, which shows Play's purchase screen. Nothing is
 * shown here: the billing service stand-in reports how the purchase ended (cancelled, unless a
 * test's own call approved it) and the activity closes.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayBillingService.get().finishPurchaseFlow();
        finish();
    }
}
