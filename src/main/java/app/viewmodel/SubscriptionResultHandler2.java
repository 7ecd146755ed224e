/*
 * A DetailViewModel subscription result is handled once loading is hidden. newSubscription turns
 * the ResultHolder into a SubscriptionResponse or null. Status 0 applies the payment info, or
 * posts the message when the error flag is set, then records the subscription id and posts
 * successLive. Other statuses go to postCode, and fetchDisposable is released at the end.
 */
package app.viewmodel;

import app.events.SubscriptionResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

import io.reactivex.functions.Consumer;

public final class SubscriptionResultHandler2 implements Consumer {
    public final DetailViewModel viewModel;

    public SubscriptionResultHandler2(DetailViewModel detailViewModel) {
        this.viewModel = detailViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultHolder result = (ResultHolder) obj;
        DetailViewModel.hideLoading(viewModel);
        // A null response skips every branch, and only the final dispose runs.
        SubscriptionResponse response = DetailViewModel.newSubscription(viewModel, result);
        if (response != null) {
            int code = response.statusCode;
            if (code == 0) {
                if (!response.hasError) {
                    SubscriptionResponse.Subscription data = response.data;
                    DetailViewModel.applyPaymentInfo(viewModel, data);
                } else {
                    viewModel.postMessage(response.message);
                }
                // For code 0, subscriptionId is set whenever data is present, and successLive
                // carries the inverse of the error flag.
                if (response.data != null) {
                    viewModel.subscriptionId = response.data.subscriptionId;
                }
                // For example, status 0 with hasError false posts true, and status 0 with hasError
                // true posts false.
                viewModel.successLive.postValue(new Event<>(!response.hasError));
            } else {
                // A non-zero status leaves subscriptionId and successLive unchanged.
                viewModel.postCode(code);
            }
        }
        viewModel.dispose(viewModel.fetchDisposable);
    }
}
