/*
 * Success consumer for the home screen's user id watch. For a present user it starts the model
 * load and the token watch, and it ends the id watch after the first value.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Takes the signed-in user's id for the home screen: publishes it, and for a user that is signed in
 * loads the id (load), with which the continue-watching list is loaded, and keeps the access token
 * the player is opened with. The user id watch is released after its value arrives.
 */
public final class UserIdConsumer implements Consumer<String> {
    public final ContentViewModel viewModel;

    public UserIdConsumer(ContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(String userId) {
        // Published even when null, so the screen also sees a sign-out.
        viewModel.userId.set(userId);
        if (userId != null) {
            viewModel.hasValueState.set(true);
            // The results of load go to ModelConsumer with kind 0. The handle is kept in
            // searchDisposable so the load can be disposed later.
            viewModel.searchDisposable = viewModel.userApi.load()
                    .subscribe(new ModelConsumer(viewModel, 0), new StreamErrorLogger());
            // The method reference writes each token straight into accessToken.
            viewModel.userApi.observeAccessToken().subscribe(viewModel.accessToken::set, new StreamErrorLogger());
        } else {
            viewModel.hasValueState.set(false);
        }
        // Disposed last, after the follow-up requests are started, so the id watch ends after one
        // value.
        viewModel.dispose(viewModel.userDisposable);
    }
}
