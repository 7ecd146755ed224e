package com.stripe.android.googlepaylauncher;

/** Stand-in for Stripe's Google Pay launcher: a and b hand a result to the app's callback. */
public final class GooglePayLauncher {
    public static void a(ResultCallback callback, Result result) {
        callback.onResult(result);
    }

    public static void b(ResultCallback callback, Result result) {
        callback.onResult(result);
    }

    public static class Result {
    }

    public interface ResultCallback {
        void onResult(Result result);
    }
}
