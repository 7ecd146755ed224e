/*
 * run ignores kind and calls the listener's d with whatever zzu.zzl returns. QueryPurchasesTask
 * calls the same method, so a timed-out query and a finished one arrive at the same place.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.zzu;

import y5.j_2;

/**
 * Runs when the purchases query takes too long: the listener gets no purchases. kind is the
 * index its call site passes (0, the purchases query, is the only one).
 */
public final class QueryTimeoutTask implements Runnable {
    public final j_2 listener;
    public final int kind;

    public QueryTimeoutTask(j_2 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.d(zzu.zzl());
    }
}
