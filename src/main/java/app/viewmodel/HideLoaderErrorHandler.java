/*
 * Error consumer for a LoaderViewModel request: it sets isLoading to false, hands the throwable to
 * handleError, and ends the request through cancelLoadTask.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class HideLoaderErrorHandler implements Consumer {
    public final LoaderViewModel viewModel;

    public HideLoaderErrorHandler(LoaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) throws Exception {
        Throwable throwable = (Throwable) object;
        LoaderViewModel viewModel = this.viewModel;
        // setValue must run on the main thread, so this consumer has to be called there.
        viewModel.isLoading.setValue(Boolean.FALSE);
        viewModel.handleError(throwable);
        LoaderViewModel.cancelLoadTask(viewModel);
    }
}
