/*
 * Signals a completed billing request: a status-0 reply sets a TRUE Event on successEvents, while
 * failures and nonzero codes publish nothing. cancelPendingTask is called both before and after
 * the reply is examined.
 */
package app.viewmodel;

import app.events.ApiResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

public final class SuccessFlagConsumer implements io.reactivex.functions.Consumer {
    public final BillingViewModel viewModel;

    public SuccessFlagConsumer(BillingViewModel viewModel) {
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
            // A failed result is dropped here without postError or postCode.
            response = null;
        }
        if (response != null) {
            // A nonzero statusCode, say 2, ends here with no event at all.
            if (response.statusCode == 0) {
                // Success is signalled whether or not the response carries an error flag
                if (!response.hasError) {
                    Event<Boolean> event = new Event<>(Boolean.TRUE);
                    this.viewModel.successEvents.setValue(event);
                } else {
                    Event<Boolean> event = new Event<>(Boolean.TRUE);
                    this.viewModel.successEvents.setValue(event);
                }
            }
        }
        BillingViewModel.cancelPendingTask(viewModel);
    }
}
