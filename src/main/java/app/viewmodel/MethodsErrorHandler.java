/*
 * Error consumer for the payment-method load: it sets isLoadingLive to false with setValue, so it
 * must run on the main thread. It then reports the throwable through handleError and disposes
 * loadTask unless it is null or already disposed.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;
import subscriptions.DisposableHelper;

public final class MethodsErrorHandler implements Consumer {
    public final PaytmMethodsViewModel viewModel;

    public MethodsErrorHandler(PaytmMethodsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) throws Exception {
        Throwable throwable = (Throwable) object;
        viewModel.isLoadingLive.setValue(Boolean.FALSE);
        this.viewModel.handleError(throwable);
        if (viewModel.loadTask != null && !viewModel.loadTask.isDisposed()) {
            DisposableHelper.cancel(this.viewModel.loadTask);
        }
    }
}
