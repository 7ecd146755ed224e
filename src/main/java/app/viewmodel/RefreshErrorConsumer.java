/*
 * Error Consumer for PaymentViewModel that hides its loading state, posts the throwable through
 * postError and then disposes the view model's current request.
 */
package app.viewmodel;

public final class RefreshErrorConsumer implements io.reactivex.functions.Consumer {

    public final PaymentViewModel viewModel;

    public RefreshErrorConsumer(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) throws Exception {
        Throwable error = (Throwable) o;
        PaymentViewModel.hideLoading(viewModel);
        viewModel.postError(error);
        viewModel.dispose(viewModel.request);
    }
}
