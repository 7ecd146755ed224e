/*
 * Handles an order request result for DetailViewModel. It hides loading and reports failures
 * through postError. On a clean status-0 reply it posts the OrderResponse data, wrapped in an
 * Event, to orderResult, and other codes go to postCode. The request subscription is then passed
 * to disposeSafely.
 */
package app.viewmodel;

import app.events.ApiResponse;
import app.events.OrderResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

public final class DetailConsumer implements io.reactivex.functions.Consumer {
    public final DetailViewModel viewModel;

    public DetailConsumer(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) throws Exception {
        ResultHolder result = (ResultHolder) input;
        DetailViewModel.hideLoading(this.viewModel);
        ApiResponse response;
        if (result.isSuccess()) {
            response = (ApiResponse) result.value;
        } else {
            this.viewModel.postError((Throwable) result.value);
            response = null;
        }
        if (response != null) {
            if (response.statusCode == 0) {
                if (!response.hasError) {
                    // A clean reply must be an OrderResponse, or this cast throws
                    // ClassCastException.
                    OrderResponse orderResponse = (OrderResponse) response;
                    // postValue delivers later on the main thread, so observers run after
                    // disposeSafely below.
                    this.viewModel.orderResult.postValue(new Event<>(orderResponse.data));
                } else {
                    this.viewModel.postMessage(response.message);
                }
            } else {
                this.viewModel.postCode((int) response.statusCode);
            }
        }
        this.viewModel.disposeSafely(this.viewModel.requestDisposable);
    }
}
