/*
 * Consumer for a PurchaseViewModel request that returns a ReelViewResponse. It unwraps the
 * ResultHolder and reports failures, error flags and non-zero codes. A clean status 0 needs no
 * further action, and loadTask is passed to cancelTask last on every path.
 */
package app.viewmodel;

import app.events.ReelViewResponse;
import app.util.event.ResultHolder;
import io.reactivex.functions.Consumer;

public final class RefreshHandler implements Consumer {
    public final PurchaseViewModel viewModel;

    public RefreshHandler(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) throws Exception {
        ResultHolder input = (ResultHolder) object;
        PurchaseViewModel viewModel = this.viewModel;
        ReelViewResponse result;
        if (input.isSuccess()) {
            result = (ReelViewResponse) input.value;
        } else {
            // A failed holder carries a Throwable; result stays null, so the status checks are
            // skipped.
            viewModel.handleError((Throwable) input.value);
            result = null;
        }
        if (result != null) {
            int statusCode = result.statusCode;
            // For status 0 only the error flag matters; no data is copied from the response.
            if (statusCode == 0) {
                if (result.hasError) {
                    this.viewModel.handleMessage(result.message);
                }
            } else {
                this.viewModel.handleCode(statusCode);
            }
        }
        PurchaseViewModel viewModel2 = this.viewModel;
        viewModel2.cancelTask(viewModel2.loadTask);
    }
}
