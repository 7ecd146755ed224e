/*
 * Chains two one-shot reads for the plans screen. The kind-5 instance records the user id and
 * subscribes a new kind-6 instance to the access token. The kind-6 instance records the token and
 * starts the profile request. Each step disposes a held subscription before starting the next, and
 * the handled flag makes every instance act on its first value only.
 */
package app.callbacks;

import app.repository.ProfileLoader;
import app.viewmodel.DetailViewModel;
import app.viewmodel.RefreshErrorConsumer;
import app.viewmodel.VerifyResponseConsumer;

import app.consumers.ErrorConsumer;

import io.reactivex.functions.Consumer;

/**
 * The plans screen's reads of the signed-in user (PriceFragment). Kind 5 takes the stored user id
 * and reads the access token; any other kind takes the access token and fetches the profile, whose
 * result (VerifyResponseConsumer) stores the subscription and loads the packages. Each read is
 * taken once and then released.
 */
public final class ResumeCallback implements Consumer<String> {
    public final DetailViewModel viewModel;
    public final int kind;
    /** Set by the first value: the store hands on every later change too, which is not wanted. */
    public boolean handled = false;

    public ResumeCallback(DetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(String value) {
        if (handled) {
            return;
        }
        handled = true;
        if (kind == 5) {
            // userId has to be set before the token read starts, because the kind-6 step reads
            // viewModel.userId when it builds the ProfileLoader.
            viewModel.dispose(viewModel.purchasesTask);
            viewModel.userId = value;
            viewModel.disposable = viewModel.subscriptionModel.observeAccessToken()
                    .e(new ResumeCallback(viewModel, 6), new ErrorConsumer(viewModel, 7));
        } else {
            // disposable holds the token subscription that delivered this value, so it is released
            // before the profile request replaces the old handle in request.
            viewModel.dispose(viewModel.disposable);
            viewModel.accessToken = value;
            // The stored values arrive off the main thread.
            viewModel.loading.postValue(Boolean.TRUE);
            // The loader is wrapped by pp.e_2.b with the BUFFER strategy; success goes to
            // VerifyResponseConsumer, failure to RefreshErrorConsumer, and the handle is kept in
            // request.
            viewModel.request = pp.e_2.b(new ProfileLoader(viewModel.paymentRepository, viewModel.userId, value), pp.a_2.BUFFER)
                    .e(new VerifyResponseConsumer(viewModel), new RefreshErrorConsumer(viewModel));
        }
    }
}
