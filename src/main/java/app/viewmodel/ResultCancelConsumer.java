/*
 * Handles a plain ApiResponse result for CouponFormViewModel's delete task. It clears isLoading,
 * posts any failure, shows the reply message on a status-0 reply and forwards other codes to
 * postCode. It then hands deleteTask to iq.g_2.cancel.
 */
package app.viewmodel;

import app.events.ApiResponse;
import app.util.event.ResultHolder;

public final class ResultCancelConsumer implements io.reactivex.functions.Consumer {
    public final CouponFormViewModel viewModel;

    public ResultCancelConsumer(CouponFormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) throws Exception {
        ResultHolder result = (ResultHolder) input;
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        ApiResponse response;
        if (result.isSuccess()) {
            response = (ApiResponse) result.value;
        } else {
            this.viewModel.postError((Throwable) result.value);
            response = null;
        }
        if (response != null) {
            // With status 0 the message is posted whether hasError is true or false, so the two
            // branches behave the same.
            if (response.statusCode == 0) {
                if (!response.hasError) {
                    this.viewModel.postMessage(response.message);
                } else {
                    this.viewModel.postMessage(response.message);
                }
            } else {
                this.viewModel.postCode((int) response.statusCode);
            }
        }
        iq.g_2.cancel(this.viewModel.deleteTask);
    }
}
