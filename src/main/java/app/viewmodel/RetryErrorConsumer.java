/*
 * Error handler for BillingViewModel with the same body as ErrorConsumer2: the Throwable is cast
 * but otherwise unused, and only cancelPendingTask is called.
 */
package app.viewmodel;

public final class RetryErrorConsumer implements io.reactivex.functions.Consumer {
    public final BillingViewModel viewModel;

    public RetryErrorConsumer(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) throws Exception {
        Throwable error = (Throwable) input;
        BillingViewModel.cancelPendingTask(viewModel);
    }
}
