/*
 * A SettingsViewModel ApiResponse is handled after loadingLive is switched off. The failure,
 * server message or status code is posted, and resetDisposable is cancelled at the end if it is
 * still active.
 */
package app.viewmodel;

import app.events.ApiResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

import io.reactivex.functions.Consumer;

public final class SignInResultHandler implements Consumer {
    public final SettingsViewModel viewModel;

    public SignInResultHandler(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultHolder result = (ResultHolder) obj;
        viewModel.loadingLive.setValue(Boolean.FALSE);
        ApiResponse response;
        if (result.isSuccess()) {
            response = (ApiResponse) result.value;
        } else {
            viewModel.postError((Throwable) result.value);
            response = null;
        }
        if (response != null) {
            int code = response.statusCode;
            if (code == 0) {
                // Status 0 posts the message whether or not the error flag is set; only without
                // the flag does completedLive also get TRUE.
                if (!response.hasError) {
                    viewModel.postMessage(response.message);
                    viewModel.completedLive.setValue(new Event<>(Boolean.TRUE));
                } else {
                    viewModel.postMessage(response.message);
                }
            } else {
                viewModel.postCode(code);
            }
        }
        // Runs after every outcome, including a failed result that produced no response.
        hq.c_2 task = viewModel.resetDisposable;
        if (task != null && !task.isDisposed()) {
            iq.g_2.cancel(task);
        }
    }
}
