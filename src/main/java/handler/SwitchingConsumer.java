/*
 * One consumer class that serves three subscriptions, chosen by kind. Each case casts the view
 * model, records something from the value, and disposes that subscription's disposable, so each
 * subscription delivers only once.
 */
package handler;

import androidx.lifecycle.ViewModel;

import app.viewmodel.DownloadViewModel;
import app.viewmodel.EpisodeViewModel;

import io.reactivex.functions.Consumer;

/**
 * Takes one stored user value into a screen's view model, then releases the watch that delivered
 * it. kind picks the view model and the value: 3 the user id of the details screen (signed in when
 * there is one), 6 the user id of the upcoming screen, 7 the access token of the upcoming screen.
 */
public final class SwitchingConsumer implements Consumer<Object> {
    public final ViewModel viewModel;
    public final int kind;

    public SwitchingConsumer(ViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Any kind other than 3 and 6 takes the default branch, which expects a DownloadViewModel
        // and a String.
        switch (kind) {
            case 3: {
                EpisodeViewModel episodeViewModel = (EpisodeViewModel) viewModel;
                String userId = (String) value;
                episodeViewModel.userId.set(userId);
                // A null user id means signed out. An empty string still counts as signed in here.
                episodeViewModel.isLoggedIn.set(userId != null);
                episodeViewModel.dispose(episodeViewModel.sessionDisposable);
                break;
            }
            case 6: {
                DownloadViewModel downloadViewModel = (DownloadViewModel) viewModel;
                // Only whether a value came matters here; the value itself is not stored.
                downloadViewModel.loggedIn.set(value != null);
                downloadViewModel.dispose(downloadViewModel.refreshDisposable);
                break;
            }
            default: {
                DownloadViewModel downloadViewModel = (DownloadViewModel) viewModel;
                // For example, with kind 7 a value of "abc" is stored as requestToken, and then
                // successDisposable is disposed.
                downloadViewModel.requestToken = (String) value;
                downloadViewModel.dispose(downloadViewModel.successDisposable);
                break;
            }
        }
    }
}
