package com.stripe.android.googlepaylauncher;

/** Stand-in for Stripe's Google Pay launcher result (Google Pay is not rebuilt). */
public class GooglePayLauncherResult {
}
