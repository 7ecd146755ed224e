/*
 * Error path for the subscription request: hides the detail loader, posts the error, then disposes
 * subscriptionTask, the same cleanup SubscriptionResultHandler does after a result.
 */
package app.viewmodel;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public final class PlanErrorHandler implements Consumer<Throwable> {

    public final DetailViewModel viewModel;

    public PlanErrorHandler(final DetailViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        DetailViewModel.hideLoading(this.viewModel);
        final DetailViewModel model = this.viewModel;
        model.postError(throwable);
        this.viewModel.dispose(this.viewModel.subscriptionTask);
    }

}
