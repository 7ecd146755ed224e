/*
 * On a SignUpViewModel request error, the loading state is hidden, the Throwable goes through
 * postError, and the request is disposed, in that order; LoginErrorHandler runs the same three
 * steps.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer implements Consumer {
    public final SignUpViewModel viewModel;

    public LoginErrorConsumer(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        SignUpViewModel.hideLoading(viewModel);
        viewModel.postError(th);
        SignUpViewModel.disposeRequest(viewModel);
    }
}
