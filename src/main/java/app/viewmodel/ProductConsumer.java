/*
 * Routes a BillingViewModel request result to one of two event streams. A successful
 * KeyValueResponse goes to errorEvents, and a failure's value, cast to Exception, goes to
 * exceptionEvents. In either case cancelPendingTask runs last.
 */
package app.viewmodel;

import app.events.KeyValueResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

public final class ProductConsumer implements io.reactivex.functions.Consumer {
    public final BillingViewModel viewModel;

    public ProductConsumer(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) throws Exception {
        ResultHolder result = (ResultHolder) input;
        KeyValueResponse response;
        if (result.isSuccess()) {
            response = (KeyValueResponse) result.value;
        } else {
            // Unlike the other handlers, failures skip postError and are published on
            // exceptionEvents instead.
            response = null;
        }
        if (response != null) {
            Event<KeyValueResponse> event = new Event<>(response);
            this.viewModel.errorEvents.postValue(event);
        } else {
            Exception error = (Exception) result.value;
            Event<Exception> errorEvent = new Event<>(error);
            this.viewModel.exceptionEvents.postValue(errorEvent);
        }
        BillingViewModel.cancelPendingTask(viewModel);
    }
}
