/*
 * Handles a payment subscription result. After hiding the loading state it lets
 * PaymentViewModel.newSubscription turn the ResultHolder into a SubscriptionResponse, and a null
 * there skips straight to disposing the request. Status 0 applies the payment info or shows the
 * message, then posts subscriptionUpdate; any other status goes to postCode.
 */
package app.viewmodel;

import app.events.SubscriptionResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

public final class ResponseConsumer implements io.reactivex.functions.Consumer {

    public final PaymentViewModel viewModel;


    public ResponseConsumer(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) throws Exception {
        ResultHolder result = (ResultHolder) o;
        PaymentViewModel.hideLoading(viewModel);
        SubscriptionResponse response = PaymentViewModel.newSubscription(viewModel, result);
        if (response != null) {
            int statusCode = response.statusCode;
            if (statusCode == 0) {
                if (!response.hasError)
                    PaymentViewModel.applyPaymentInfo(viewModel, response.data);
                 else viewModel.postMessage(response.message);
                // Runs for every status-0 response that carries data, including ones with hasError.
                if (response.data != null)
                    viewModel.subscriptionEndDate = response.data.subscriptionEndDate;
                // Holds true only when hasError is false, so observers learn whether the update
                // went through.
                viewModel.subscriptionUpdate.postValue(new Event<>(!response.hasError));
            } else viewModel.postCode(statusCode);
        }
        viewModel.dispose(viewModel.request);
    }
}
