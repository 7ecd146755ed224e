package com.stripe.android.googlepaylauncher;

/**
 * Stand-in for Stripe's Google Pay readiness check. Google Pay is not rebuilt, so the check's
 * completion (a) has no readiness to record.
 */
public final class DefaultGooglePayRepository {
    public static void a(DefaultGooglePayRepository repository, Object pendingResult, Object task) {
    }
}
