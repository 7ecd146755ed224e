/*
 * Error handler paired with CouponFormViewModel.verifyTask, matching ContentLoadConsumer's failure
 * path: it clears isLoading, posts the Throwable, then passes verifyTask to iq.g_2.cancel.
 */
package app.viewmodel;

public final class TaskErrorConsumer implements io.reactivex.functions.Consumer {
    public final CouponFormViewModel viewModel;

    public TaskErrorConsumer(CouponFormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) throws Exception {
        Throwable error = (Throwable) input;
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        this.viewModel.postError(error);
        iq.g_2.cancel(this.viewModel.verifyTask);
    }
}
