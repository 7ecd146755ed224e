/*
 * Consumes the user id stream for BillingViewModel. It fills titleText and isBusy, then starts the
 * access-token watch whose values go to a ViewModelDispatcher.
 */
package app.viewmodel;

import app.player.ErrorHandler;

import io.reactivex.functions.Consumer;

/**
 * The signed-in user's id on the main screen: a user that is there is shown and marks the screen
 * busy, and the access token is then watched, which hands on to the subscription details.
 */
public final class BillingUserConsumer implements Consumer<String> {
    public final BillingViewModel viewModel;

    public BillingUserConsumer(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(String userId) {
        // A null id leaves titleText and isBusy as they were.
        if (userId != null) {
            viewModel.titleText.set(userId);
            viewModel.isBusy.set(true);
        }
        // Runs even for a null id, so the token watch starts whether or not a user is present. Its
        // handle goes into refreshTask.
        viewModel.refreshTask = viewModel.config.observeAccessToken()
                .subscribe(new ViewModelDispatcher(viewModel, 0), new ErrorHandler(1));
    }
}
