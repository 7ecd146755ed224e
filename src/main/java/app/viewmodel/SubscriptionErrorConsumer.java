/*
 * On a DetailViewModel request error, loading is hidden, the Throwable is posted, and
 * fetchDisposable is released, the same sequence as SubscriptionErrorHandler.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class SubscriptionErrorConsumer implements Consumer {
    public final DetailViewModel viewModel;

    public SubscriptionErrorConsumer(DetailViewModel detailViewModel) {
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
