/*
 * Success consumer that writes the stored end date into PaymentViewModel.subscriptionDate.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/** The stored subscription end date on the plans screen, shown as the subscription date. */
public final class StateRouter implements Consumer<Long> {
    public final PaymentViewModel viewModel;
    public final int kind;

    public StateRouter(PaymentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Long endDate) {
        // endDate is unboxed, and a bound view updates because ObservableLong notifies on each
        // set.
        viewModel.subscriptionDate.set(endDate);
    }
}
