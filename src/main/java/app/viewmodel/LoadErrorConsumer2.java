/*
 * Error handler tied to CouponFormViewModel.refreshTask. Unlike the related handlers, it passes
 * the task to disposeSafely first, then clears isLoading and posts the Throwable.
 */
package app.viewmodel;

public final class LoadErrorConsumer2 implements io.reactivex.functions.Consumer {
    public final CouponFormViewModel viewModel;

    public LoadErrorConsumer2(CouponFormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) throws Exception {
        Throwable error = (Throwable) input;
        this.viewModel.disposeSafely(this.viewModel.refreshTask);
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        this.viewModel.postError(error);
    }
}
