/*
 * On a stream error, it releases the view model's notificationSubscription and then calls
 * loadDownloads. The throwable itself is dropped.
 */
package app.callbacks;

import app.viewmodel.DownloadViewModel;

import io.reactivex.functions.Consumer;

/**
 * The upcoming screen's user id could not be read (kind 6): nobody is signed in, so the upcoming
 * titles are loaded for a guest, without a user id.
 */
public final class NotificationErrorConsumer implements Consumer<Throwable> {
    public final DownloadViewModel viewModel;
    public final int kind;

    public NotificationErrorConsumer(DownloadViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // Disposing comes first, so the failed subscription is released before loadDownloads runs.
        viewModel.dispose(viewModel.notificationSubscription);
        viewModel.loadDownloads();
    }
}
