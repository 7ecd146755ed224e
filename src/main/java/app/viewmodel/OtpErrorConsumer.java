/*
 * Error Consumer for EpisodeViewModel that disposes downloadDisposable and then hands the
 * throwable to postError; an argument that is not a Throwable fails the cast.
 */
package app.viewmodel;

public final class OtpErrorConsumer implements io.reactivex.functions.Consumer {

    public final EpisodeViewModel viewModel;

    public OtpErrorConsumer(EpisodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) throws Exception {
        Throwable error = (Throwable) o;
        viewModel.dispose(viewModel.downloadDisposable);
        viewModel.postError(error);
    }
}
