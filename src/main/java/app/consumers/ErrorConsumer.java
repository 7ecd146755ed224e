/*
 * Ends a failed read on the plans screen: whatever kind it was built with, it hides loading and
 * passes the error to postError.
 */
package app.consumers;

import app.viewmodel.PaymentViewModel;

import io.reactivex.functions.Consumer;

/**
 * A failed read of the signed-in user on the plans screen (kind 6: the user id, 7: the access
 * token): loading is hidden and the error is shown.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final PaymentViewModel viewModel;
    public final int kind;

    public ErrorConsumer(PaymentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // postValue, not setValue, so the error can arrive on any thread.
        viewModel.loading.postValue(Boolean.FALSE);
        viewModel.postError(error);
    }
}
