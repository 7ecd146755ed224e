/*
 * Has the same shape as BillingConnection under other method names. SkuDetailsQueryTask casts the
 * instance to y5.b_2 and posts its result through getHandler.
 */
package app.billing;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import y5.e_2;

/** The billing client as the SKU details query sees it: its connection and its async runner. */
public interface PlayBillingClient {
    boolean isReady();

    Future runAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler);

    Handler getHandler();

    e_2 getConnectionResult();
}
