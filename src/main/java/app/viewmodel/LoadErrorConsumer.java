/*
 * Error handler for a PaymentViewModel product request. It passes productsDisposable to dispose,
 * sets loading to false with setValue, which requires the main thread, then hands the Throwable to
 * handleError.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer implements Consumer {
    public final PaymentViewModel viewModel;

    public LoadErrorConsumer(PaymentViewModel paymentViewModel) {
        this.viewModel = paymentViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        this.viewModel.dispose(this.viewModel.productsDisposable);
        this.viewModel.loading.setValue(false);
        this.viewModel.handleError(th);
    }
}
