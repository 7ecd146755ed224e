/*
 * On a SignUpViewModel request error, the loading state is hidden, the Throwable is posted through
 * postError, and the request is disposed last, the same sequence as LoginErrorConsumer.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class LoginErrorHandler implements Consumer {
    public final SignUpViewModel viewModel;

    public LoginErrorHandler(SignUpViewModel signUpViewModel) {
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
