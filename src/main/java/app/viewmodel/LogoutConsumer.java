/*
 * For every ResultHolder it receives, success or failure alike, calls
 * BillingViewModel.cancelPendingTask on the view model given at construction; the result's content
 * is never read.
 */
package app.viewmodel;

import app.util.event.ResultHolder;

public final class LogoutConsumer implements io.reactivex.functions.Consumer {

    public final BillingViewModel viewModel;

    public LogoutConsumer(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) throws Exception {
        ResultHolder result = (ResultHolder) o;
        BillingViewModel.cancelPendingTask(viewModel);
    }
}
