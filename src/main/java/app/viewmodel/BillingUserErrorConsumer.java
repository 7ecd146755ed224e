/*
 * Error path for the user read of BillingViewModel, acting on the same fields that
 * BillingUserConsumer sets.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/** A failed read of the signed-in user on the main screen: logged, and the screen is not busy. */
public final class BillingUserErrorConsumer implements Consumer<Throwable> {
    public final BillingViewModel viewModel;

    public BillingUserErrorConsumer(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        // Clears isBusy, which BillingUserConsumer sets for a present user, so a failure does not
        // leave the screen busy.
        viewModel.isBusy.set(false);
    }
}
