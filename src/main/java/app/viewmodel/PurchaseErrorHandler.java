/*
 * ActionCallback kind 1 uses this as the error callback for its IsValidRequest check; it posts the
 * Throwable through postError and releases downloadDisposable.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class PurchaseErrorHandler implements Consumer {
    public final EpisodeViewModel viewModel;

    public PurchaseErrorHandler(EpisodeViewModel episodeViewModel) {
        this.viewModel = episodeViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        viewModel.postError(th);
        viewModel.dispose(viewModel.downloadDisposable);
    }
}
