/*
 * Shows the message of a billing request reply: any successful ApiResponse, whatever its
 * statusCode or hasError, has its message wrapped in an Event and set on messageEvents. A failure
 * publishes nothing, and cancelPendingTask runs before and after.
 */
package app.viewmodel;

import app.events.ApiResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

public final class TitleConsumer implements io.reactivex.functions.Consumer {
    public final BillingViewModel viewModel;

    public TitleConsumer(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) throws Exception {
        ResultHolder result = (ResultHolder) input;
        BillingViewModel.cancelPendingTask(viewModel);
        ApiResponse response;
        if (result.isSuccess()) {
            response = (ApiResponse) result.value;
        } else {
            response = null;
        }
        if (response != null) {
            String message = response.message;
            Event<String> event = new Event<>(message);
            this.viewModel.messageEvents.setValue(event);
        }
        BillingViewModel.cancelPendingTask(viewModel);
    }
}
