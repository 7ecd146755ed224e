/*
 * Consumer that stores the delivered token in the EpisodeViewModel and then disposes
 * eventDisposable through the view model.
 */
package handler;

import app.viewmodel.EpisodeViewModel;

import io.reactivex.functions.Consumer;

/**
 * Takes the stored access token into the details screen's view model, then releases the watch
 * that delivered it.
 */
public final class EventSwitchConsumer implements Consumer<String> {
    public final EpisodeViewModel viewModel;
    public final int kind;

    public EventSwitchConsumer(EpisodeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(String accessToken) {
        viewModel.accessToken.set(accessToken);
        // Disposing after the first value makes this a one-time read. Later token changes do not
        // reach the view model.
        viewModel.dispose(viewModel.eventDisposable);
    }
}
