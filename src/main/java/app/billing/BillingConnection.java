/*
 * QueryPurchasesTask casts its BillingConnection to y5.b_2, so an implementation must also be that
 * class. Results are posted through getMainHandler.
 */
package app.billing;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import y5.e_2;

/** The billing client as the purchases query sees it: its connection and its async runner. */
public interface BillingConnection {
    boolean isReady();

    Future runAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler);

    Handler getMainHandler();

    e_2 getServiceErrorResult();
}
