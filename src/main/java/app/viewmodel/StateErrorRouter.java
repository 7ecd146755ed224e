/*
 * Error consumer for the end-date read on the plans screen, the counterpart of StateRouter.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/** A failed read of the subscription end date on the plans screen: logged, the date stays. */
public final class StateErrorRouter implements Consumer<Throwable> {
    public final PaymentViewModel viewModel;
    public final int kind;

    public StateErrorRouter(PaymentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        // Only logs, so subscriptionDate keeps its earlier value, which is 0 if no date was read
        // before.
        throwable.printStackTrace();
    }
}
