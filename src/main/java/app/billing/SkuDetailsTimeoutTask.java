/*
 * run passes x_2.i and a null details list, so the listener must accept null details, whereas the
 * query path always passes a list.
 */
package app.billing;

import y5.c_2;
import y5.x_2;

/** Runs when the SKU details query takes too long: the listener gets the timeout result. */
public final class SkuDetailsTimeoutTask implements Runnable {
    public final c_2 listener;

    public SkuDetailsTimeoutTask(c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(x_2.i, null);
    }
}
