package iq;

import io.reactivex.disposables.Disposable;

/** Adapter: the app's name for RxJava's SubscriptionHelper.cancel, inlined on a subscription: it disposes it. */
public class g_2 {
    public static void cancel(Disposable subscription) {
        subscription.dispose();
    }
}
