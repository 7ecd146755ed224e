/*
 * Error handler for BillingViewModel that casts its input to Throwable but does nothing with it
 * beyond calling the static cancelPendingTask.
 */
package app.viewmodel;

public final class ErrorConsumer2 implements io.reactivex.functions.Consumer {
    public final BillingViewModel viewModel;

    public ErrorConsumer2(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) throws Exception {
        Throwable error = (Throwable) input;
        BillingViewModel.cancelPendingTask(viewModel);
    }
}
