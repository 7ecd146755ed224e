/*
 * Handles the subscription request's result. It hides the loader, extracts the response, then
 * applies the payment info on success or shows the server's message. It posts whether the request
 * succeeded, then disposes subscriptionTask.
 */
package app.viewmodel;

import androidx.annotation.NonNull;

import app.events.SubscriptionResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

import io.reactivex.functions.Consumer;

public final class SubscriptionResultHandler implements Consumer<ResultHolder> {

    public final DetailViewModel viewModel;

    public SubscriptionResultHandler(final DetailViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@NonNull ResultHolder result) throws Exception {
        DetailViewModel.hideLoading(this.viewModel);//hide loading

        SubscriptionResponse response = DetailViewModel.newSubscription(this.viewModel, result);//extract response
        // When newSubscription gives null, only the disposal below runs.
        if(response != null){
            if(response.statusCode == 0){//success
                if(! response.hasError){
                    SubscriptionResponse.Subscription data = response.data;
                    DetailViewModel.applyPaymentInfo(this.viewModel, data);
                } else {
                    this.viewModel.postMessage(response.message);
                }
                // This runs even when hasError is set, whenever data is present.
                if(response.data != null){
                    this.viewModel.subscriptionEndDate = response.data.subscriptionEndDate;
                }

                // The event carries true when hasError is false, so observers learn the outcome on
                // both branches.
                Event<Boolean> event = new Event<>(!response.hasError);
                this.viewModel.subscriptionEvent.postValue(event);
            } else {
                // Non-zero codes skip the event and go to postCode.
                this.viewModel.postCode(response.statusCode);
            }
        }
        final DetailViewModel model = this.viewModel;
        model.dispose(model.subscriptionTask);
    }
}
