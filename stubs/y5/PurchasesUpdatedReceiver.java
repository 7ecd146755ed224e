package y5;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Stand-in for the part of Play Billing that hands purchase updates to the app's
 * PurchasesUpdatedListener on the main thread; a() lets the listener go when the client closes.
 */
public final class PurchasesUpdatedReceiver {
    public l_2 listener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PurchasesUpdatedReceiver(l_2 listener) {
        this.listener = listener;
    }

    public void a() {
        listener = null;
    }

    public void deliver(final e_2 billingResult, final List<Purchase> purchases) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.c(billingResult, purchases);
                }
            }
        });
    }
}
