package y5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.billing.BillingConnection;
import app.billing.PlayBillingClient;

/**
 * Stand-in for Play Billing's client (BillingClientImpl, minified names). It connects to the
 * in-process PlayBillingService stand-in instead of Google Play, so nothing is bought unless a
 * test's own call approves it. Fields: d state (0 disconnected, 1 connecting, 2 connected,
 * 3 closed), e library version, f main handler, g purchase-update delivery, h context, i service,
 * j connection, Y executor, Q pending purchases enabled; k, q, t: subscriptions, extra params and
 * API 9 supported; H, L, M, X, y: later API features the service stand-in does not offer.
 */
public class b_2 implements PlayBillingClient, BillingConnection {
    public final boolean Q;
    public final Context h;
    public final PurchasesUpdatedReceiver g;
    public final Handler f = new Handler(Looper.getMainLooper());
    public final String e = "4.0.0";
    public int d;
    public w_2 j;
    public PlayBillingService i;
    public ExecutorService Y;
    public boolean k;
    public boolean q;
    public boolean t;
    public boolean H;
    public boolean L;
    public boolean M;
    public boolean X;
    public boolean y;

    public b_2(boolean enablePendingPurchases, Context context, l_2 purchasesUpdatedListener) {
        this.Q = enablePendingPurchases;
        this.h = context.getApplicationContext();
        this.g = new PurchasesUpdatedReceiver(purchasesUpdatedListener);
    }

    public boolean Q3() {
        return d == 2 && i != null && j != null;
    }

    @Override
    public boolean isReady() {
        return Q3();
    }

    /** Starts the connection; the listener hears how the setup went, on the main thread. */
    public void R3(final i listener) {
        final e_2 result;
        if (Q3()) {
            result = x_2.g;
        } else if (d == 1) {
            result = new e_2(5, "Client is already in the process of connecting to billing service.");
        } else if (d == 3) {
            result = new e_2(-1, "Client was already closed and can't be reused. Please create another instance.");
        } else {
            // The connection is made within this call instead of by binding a service, so d goes
            // from 1 to 2 or 0 before the listener is even posted.
            d = 1;
            j = new w_2(listener);
            i = PlayBillingService.get();
            i.connect(this);
            String packageName = h.getPackageName();
            int response = i.isBillingSupported(9, packageName, "inapp");
            k = i.isBillingSupported(9, packageName, "subs") == 0;
            q = response == 0;
            t = response == 0;
            d = response == 0 ? 2 : 0;
            result = new e_2(response, "");
        }
        f.post(new Runnable() {
            @Override
            public void run() {
                listener.b(result);
            }
        });
    }

    /** Reports a result of the purchase flow to the purchases-updated listener. */
    public void T3(e_2 billingResult) {
        g.deliver(billingResult, null);
    }

    /** Runs a call on the client's executor; onTimeout runs on handler if it takes too long. */
    public Future V3(Callable task, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        try {
            if (Y == null) {
                Y = Executors.newCachedThreadPool(runnable -> {
                    Thread thread = new Thread(runnable, "PlayBillingLibrary");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            final Future future = Y.submit(task);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        zzb.zzo("BillingClient", "Async task is taking too long, cancel it!");
                        if (onTimeout != null) {
                            onTimeout.run();
                        }
                    }
                }
            }, (long) (timeoutMillis * 0.95));
            return future;
        } catch (Exception exception) {
            zzb.zzp("BillingClient", "Async task throws exception!", exception);
            return null;
        }
    }

    @Override
    public Future runAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return V3(task, timeoutMillis, onTimeout, handler);
    }

    @Override
    public Handler getHandler() {
        return f;
    }

    @Override
    public Handler getMainHandler() {
        return f;
    }

    @Override
    public e_2 getConnectionResult() {
        return d == 0 || d == 3 ? x_2.h : new e_2(6, "An internal error occurred.");
    }

    @Override
    public e_2 getServiceErrorResult() {
        return getConnectionResult();
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener listener) {
        final String token = params.getPurchaseToken();
        // There is no empty-token check, so an empty token reaches the service and comes back 8,
        // where the real client answers DEVELOPER_ERROR without asking the service.
        if (!Q3()) {
            listener.onConsumeResponse(x_2.h, token);
            return;
        }
        Callable<Void> consume = () -> {
            int response = i.consumePurchase(9, h.getPackageName(), token);
            final e_2 result = response == 0 ? x_2.g : new e_2(response, "Error consuming purchase.");
            f.post(() -> listener.onConsumeResponse(result, token));
            return null;
        };
        if (V3(consume, 30000L, () -> listener.onConsumeResponse(x_2.i, token), f) == null) {
            listener.onConsumeResponse(getConnectionResult(), token);
        }
    }
}
