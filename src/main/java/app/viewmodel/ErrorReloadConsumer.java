/*
 * Same steps as ErrorCancelConsumer for DetailViewModel: it hides loading through the static
 * hideLoading, posts the error, then disposes requestDisposable, so loading is reset before
 * cleanup.
 */
package app.viewmodel;

public final class ErrorReloadConsumer implements io.reactivex.functions.Consumer {
    public final DetailViewModel viewModel;

    public ErrorReloadConsumer(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) throws Exception {
        Throwable error = (Throwable) input;
        DetailViewModel.hideLoading(this.viewModel);
        this.viewModel.postError(error);
        this.viewModel.disposeSafely(this.viewModel.requestDisposable);
    }
}
