/*
 * Success consumer for a LoaderViewModel request. It clears isLoading and unwraps the
 * ResultHolder. For status 0 it shows the response message in both branches, and only when
 * hasError is false does it also set resultEvents to an Event of TRUE. Other codes go to
 * handleCode, failed holders to handleError, and cancelLoadTask ends disposable last.
 */
package app.viewmodel;

import app.events.ApiResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

import io.reactivex.functions.Consumer;

public final class ResultHandler implements Consumer {
    public final LoaderViewModel viewModel;

    public ResultHandler(LoaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) throws Exception {
        ResultHolder input = (ResultHolder) object;
        // setValue must run on the main thread, so this consumer must be delivered there.
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        LoaderViewModel viewModel = this.viewModel;
        ApiResponse apiResponse;
        if (input.isSuccess()) {
            apiResponse = (ApiResponse) input.value;
        } else {
            viewModel.handleError((Throwable) input.value);
            apiResponse = null;
        }
        if (apiResponse != null) {
            int statusCode = apiResponse.statusCode;
            if (statusCode == 0) {
                if (!apiResponse.hasError) {
                    this.viewModel.handleMessage(apiResponse.message);
                    // The message is shown before the success event is set.
                    this.viewModel.resultEvents.setValue(new Event<>(Boolean.TRUE));
                } else {
                    this.viewModel.handleMessage(apiResponse.message);
                }
            } else {
                this.viewModel.handleCode(statusCode);
            }
        }
        LoaderViewModel.cancelLoadTask(this.viewModel);
    }
}
