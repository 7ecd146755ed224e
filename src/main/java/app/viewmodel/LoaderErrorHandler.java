/*
 * Handles a failed LoaderViewModel request in three steps: clear isLoading, report through
 * handleError, then call cancelLoadTask, which skips a null or already disposed disposable.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class LoaderErrorHandler implements Consumer {
    public final LoaderViewModel viewModel;

    public LoaderErrorHandler(LoaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) throws Exception {
        Throwable throwable = (Throwable) object;
        LoaderViewModel viewModel = this.viewModel;
        viewModel.isLoading.setValue(Boolean.FALSE);
        viewModel.handleError(throwable);
        LoaderViewModel.cancelLoadTask(viewModel);
    }
}
