/*
 * Error consumer for a BillingViewModel stream: on failure it ends the view model's pendingTask,
 * if that task is still active, and prints the throwable's stack trace.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class CancelErrorHandler implements Consumer {
    public final BillingViewModel viewModel;

    public CancelErrorHandler(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) throws Exception {
        Throwable e = (Throwable) object;
        BillingViewModel.cancelPendingTask(viewModel);
        e.printStackTrace();
    }
}
