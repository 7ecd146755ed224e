/*
 * Error handler for DownloadViewModel: it sets loadingState to FALSE, reports the Throwable via
 * postError, then passes requestDisposable to disposeSafely. An input that is not a Throwable
 * fails the cast before any step runs.
 */
package app.viewmodel;

public final class ErrorFlagConsumer implements io.reactivex.functions.Consumer {
    public final DownloadViewModel viewModel;

    public ErrorFlagConsumer(DownloadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) throws Exception {
        Throwable error = (Throwable) input;
        this.viewModel.loadingState.setValue(Boolean.FALSE);
        this.viewModel.postError(error);
        this.viewModel.disposeSafely(this.viewModel.requestDisposable);
    }
}
