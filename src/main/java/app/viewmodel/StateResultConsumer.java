/*
 * Handles a like-update reply for PurchaseViewModel. A failed result goes to postError and a
 * non-zero status goes to postCode. Status 0 posts a message only when hasError is set, so a clean
 * reply shows nothing.
 */
package app.viewmodel;

import app.util.event.ResultHolder;
import app.events.ApiResponse;
import app.events.ReelLikeResponse;

public final class StateResultConsumer implements io.reactivex.functions.Consumer {

  public final PurchaseViewModel viewModel;

  public StateResultConsumer(PurchaseViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final void accept(Object o) throws Exception {
    ResultHolder holder = (ResultHolder) o;
    ApiResponse response = null;

    if (holder.isSuccess()) {
      // The success value is the like reply that UpdateLikesRequest parses.
      response = (ReelLikeResponse) holder.value;
    } else {
      this.viewModel.postError((Throwable) holder.value);
    }

    if (response != null) {
      if (response.statusCode == 0) {
        if (response.hasError) {
          this.viewModel.postMessage(response.message);
        }
      } else {
        this.viewModel.postCode(response.statusCode);
      }
    }

    // Every outcome ends by passing loadTask to dispose, including failures.
    this.viewModel.dispose(this.viewModel.loadTask);
  }
}
