/*
 * Error consumer for a token request of VerifyViewModel.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/** A failed read of the access token for the payment confirmation: logged, and the watch released. */
public final class FallbackRouter implements Consumer<Throwable> {
    public final VerifyViewModel viewModel;
    public final int kind;

    public FallbackRouter(VerifyViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        // Passes the tokenRequest handle to the view model's own dispose helper, so the failed
        // watch holds nothing after this runs.
        viewModel.dispose(viewModel.tokenRequest);
    }
}
