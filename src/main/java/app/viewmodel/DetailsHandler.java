/*
 * Success consumer for a VerifyViewModel request that emits a ResultHolder. It clears loading and
 * unwraps the holder, sending a failed one to handleError. For status 0 without an error flag, it
 * publishes the subscription end date through timerEvent and copies the package, end date, type
 * and upgradable flag into pendingRequest. Any status-0 response then posts resendResult, and
 * other codes go to handleCode. The disposable is ended last on every path.
 */
package app.viewmodel;

import app.events.ApiResponse;
import app.events.SubscriptionResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;
import subscriptions.DisposableHelper;
import io.reactivex.functions.Consumer;

public final class DetailsHandler implements Consumer {
    public final VerifyViewModel viewModel;

    public DetailsHandler(VerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) throws Exception {
        ResultHolder input = (ResultHolder) object;
        this.viewModel.loading.postValue(Boolean.FALSE);
        VerifyViewModel viewModel = this.viewModel;
        ApiResponse result;
        // A failed holder carries a Throwable in value; result stays null, so the status checks
        // below are skipped.
        if (input.isSuccess()) {
            result = (ApiResponse) input.value;
        } else {
            viewModel.handleError((Throwable) input.value);
            result = null;
        }
        if (result != null) {
            int statusCode = result.statusCode;
            if (statusCode == 0) {
                if (!result.hasError) {
                    // The cast expects a clean status-0 response to be a SubscriptionResponse; any
                    // other ApiResponse subtype throws ClassCastException.
                    SubscriptionResponse response = (SubscriptionResponse) result;
                    VerifyViewModel viewModel2 = this.viewModel;
                    SubscriptionResponse.Subscription subscription = response.data;
                    Event event = new Event<>(subscription.subscriptionEndDate);
                    // setValue, unlike the postValue calls here, must run on the main thread.
                    viewModel2.timerEvent.setValue(event);
                    VerifyViewModel viewModel3 = this.viewModel;
                    SubscriptionResponse.Subscription subscription2 = response.data;
                    viewModel3.pendingRequest.setSubscriptionPackage(subscription2.packageId);
                    viewModel3.pendingRequest.setSubscriptionEndDate(subscription2.subscriptionEndDate);
                    viewModel3.pendingRequest.setSubscriptionType(subscription2.subscription);
                    viewModel3.pendingRequest.setIsUpgradable(subscription2.upgradable);
                } else {
                    this.viewModel.handleMessage(result.message);
                }
                // Posted for both status-0 branches: true after the subscription was applied,
                // false after handleMessage.
                Event<Boolean> event2 = new Event<>(!result.hasError);
                this.viewModel.resendResult.postValue(event2);
            } else {
                this.viewModel.handleCode(statusCode);
            }
        }
        VerifyViewModel viewModel4 = this.viewModel;
        if (viewModel4.disposable != null && !viewModel4.disposable.isDisposed()) {
            DisposableHelper.cancel(viewModel4.disposable);
        }
    }
}
