/*
 * On a DetailViewModel request error, loading is hidden, the Throwable goes to postError, and
 * fetchDisposable is released, exactly as in SubscriptionErrorConsumer.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class SubscriptionErrorHandler implements Consumer {
    public final DetailViewModel viewModel;

    public SubscriptionErrorHandler(DetailViewModel detailViewModel) {
        this.viewModel = detailViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        DetailViewModel.hideLoading(viewModel);
        viewModel.postError(th);
        viewModel.dispose(viewModel.fetchDisposable);
    }
}
