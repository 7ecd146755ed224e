/*
 * Error path for a sign-up request: hides the loader, puts the error's localized message into
 * errorMessage as an event, and disposes the request.
 */
package app.viewmodel;

import androidx.annotation.NonNull;

import app.util.event.Event;

import io.reactivex.functions.Consumer;

public final class ProfileErrorHandler implements Consumer<Throwable> {
    public final SignUpViewModel viewModel;

    public ProfileErrorHandler(final SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        SignUpViewModel.hideLoading(this.viewModel);
        // Uses setValue, so this consumer must run on the main thread.
        this.viewModel.errorMessage.setValue(new Event(throwable.getLocalizedMessage()));//post error
        SignUpViewModel.disposeRequest(this.viewModel);//dispose the request
    }
}
