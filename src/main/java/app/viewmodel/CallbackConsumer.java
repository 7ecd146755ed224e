/*
 * Handles the reply to a StatusViewModel request and turns it into a message, an error code or a
 * status event.
 */
package app.viewmodel;

import app.util.event.Event;
import app.util.event.ResultHolder;
import app.events.ApiResponse;

public final class CallbackConsumer implements io.reactivex.functions.Consumer {

  public final StatusViewModel viewModel;

  public CallbackConsumer(StatusViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final void accept(Object o) throws Exception {
    ResultHolder holder = (ResultHolder) o;
    // Loading is cleared first, so the spinner stops whatever the outcome.
    this.viewModel.statusLoading.setValue(false);
    ApiResponse response = null;

    if (holder.isSuccess()) {
      response = (ApiResponse) holder.value;
    } else {
      this.viewModel.postError((Throwable) holder.value);
    }

    // A null response means the holder held a Throwable that was already reported. Status 0 with
    // no error posts the message and fires statusEvent with true. Status 0 with hasError posts
    // only the message, and any other code goes to postCode.
    if (response != null) {
      if (response.statusCode == 0) {
        if (!response.hasError) {
          this.viewModel.postMessage(response.message);
          this.viewModel.statusEvent.setValue(new Event<>(Boolean.TRUE));
        } else {
          this.viewModel.postMessage(response.message);
        }
      } else {
        this.viewModel.postCode(response.statusCode);
      }
    }

    // This runs after every outcome, so the handle is passed to cancel only when it is set and not
    // yet disposed.
    hq.c_2 d = this.viewModel.requestDisposable;
    if (d != null && !d.isDisposed()) {
      iq.g_2.cancel(this.viewModel.requestDisposable);
    }
  }
}
