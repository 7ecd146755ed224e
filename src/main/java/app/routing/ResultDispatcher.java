/*
 * An RxJava consumer that stores each delivered token in the view model's otpToken, then disposes
 * tokenRequest through the view model.
 */
package app.routing;

import app.viewmodel.VerifyViewModel;

import io.reactivex.functions.Consumer;

/**
 * The access token for the payment confirmation: kept for the order confirmation the screen sends,
 * then the watch that delivered it is released.
 */
public final class ResultDispatcher implements Consumer<String> {
    public final VerifyViewModel viewModel;
    public final int kind;

    public ResultDispatcher(VerifyViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(String accessToken) {
        // Each delivery overwrites the previous token; an empty or null string is stored as it is.
        viewModel.otpToken = accessToken;
        viewModel.dispose(viewModel.tokenRequest);
    }
}
