/*
 * Error consumer for PurchaseViewModel requests: it passes the throwable to handleError, then
 * hands loadTask to cancelTask. Unlike the loader handlers, it leaves isLoading unchanged.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class PurchaseErrorHandler2 implements Consumer {
    public final PurchaseViewModel viewModel;

    public PurchaseErrorHandler2(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) throws Exception {
        Throwable throwable = (Throwable) object;
        this.viewModel.handleError(throwable);
        PurchaseViewModel viewModel = this.viewModel;
        viewModel.cancelTask(viewModel.loadTask);
    }
}
