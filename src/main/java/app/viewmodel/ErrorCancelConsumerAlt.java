/*
 * Error handler paired with CouponFormViewModel.deleteTask: it clears isLoading through setValue,
 * posts the Throwable, then passes deleteTask to iq.g_2.cancel.
 */
package app.viewmodel;

public final class ErrorCancelConsumerAlt implements io.reactivex.functions.Consumer {
    public final CouponFormViewModel viewModel;

    public ErrorCancelConsumerAlt(CouponFormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) throws Exception {
        Throwable error = (Throwable) input;
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        this.viewModel.postError(error);
        iq.g_2.cancel(this.viewModel.deleteTask);
    }
}
