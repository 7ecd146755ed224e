/*
 * On an error from the stream it handles, it ignores the Throwable and calls
 * BillingViewModel.cancelPendingTask for its owner.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final BillingViewModel owner;

    public ErrorConsumer(BillingViewModel billingViewModel) {
        this.owner = billingViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        BillingViewModel.cancelPendingTask(this.owner);
    }
}
