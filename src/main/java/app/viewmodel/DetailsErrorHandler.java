/*
 * Error consumer for a VerifyViewModel request: it posts false to loading, passes the throwable to
 * handleError, then disposes the view model's disposable if it is still active.
 */
package app.viewmodel;

import subscriptions.DisposableHelper;
import io.reactivex.functions.Consumer;

public final class DetailsErrorHandler implements Consumer {
    public final VerifyViewModel viewModel;

    public DetailsErrorHandler(VerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) throws Exception {
        Throwable throwable = (Throwable) object;
        VerifyViewModel viewModel = this.viewModel;
        // postValue, so the flag reaches main-thread observers even when the error arrives on
        // another thread.
        viewModel.loading.postValue(Boolean.FALSE);
        viewModel.handleError(throwable);
        VerifyViewModel viewModel2 = this.viewModel;
        if (viewModel2.disposable != null && !viewModel2.disposable.isDisposed()) {
            DisposableHelper.cancel(viewModel2.disposable);
        }
    }
}
