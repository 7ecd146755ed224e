/*
 * Error handler for a PaymentViewModel product request. It passes productsDisposable to dispose,
 * calls hideLoading instead of setting loading itself, then hands the Throwable to handleError.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer2 implements Consumer {
    public final PaymentViewModel viewModel;

    public LoginErrorConsumer2(PaymentViewModel paymentViewModel) {
        this.viewModel = paymentViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        this.viewModel.dispose(this.viewModel.productsDisposable);
        PaymentViewModel.hideLoading(this.viewModel);
        this.viewModel.handleError(th);
    }
}
