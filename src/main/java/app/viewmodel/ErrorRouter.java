/*
 * One error Consumer serves five view models: the constructor records an owner and a kind, and
 * accept casts the owner by kind and the argument to Throwable, prints its stack trace and resets
 * that owner's state. Kinds 0 to 3 pick the Billing, Progress, CouponForm and Purchase view
 * models; any other int, negative ones included, falls to the PlayerViewModel branch.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.util.event.Event;

public final class ErrorRouter implements io.reactivex.functions.Consumer {

    public final int kind;
    public final ViewModel owner;

    public ErrorRouter(ViewModel viewModel, int value) {
        kind = value;
        owner = viewModel;
    }

    @Override
    public final void accept(Object o) {
        // kind must match the owner's class, because each branch casts owner:
        // ErrorRouter(billingVm, 1) throws ClassCastException at the ProgressViewModel cast.
        switch (kind) {
            case 0: {
                BillingViewModel model = (BillingViewModel) owner;
                Throwable error = (Throwable) o;
                error.printStackTrace();
                model.statusText.set("");
                return;
            }
            case 1: {
                ProgressViewModel model = (ProgressViewModel) owner;
                Throwable error = (Throwable) o;
                error.printStackTrace();
                model.progressEvent.postValue(new Event<>(false));
                iq.g_2.cancel(model.pollDisposable);
                return;
            }
            case 2: {
                CouponFormViewModel model = (CouponFormViewModel) owner;
                Throwable error = (Throwable) o;
                error.printStackTrace();
                model.dispose(model.cancelTask);
                return;
            }
            case 3: {
                PurchaseViewModel model = (PurchaseViewModel) owner;
                Throwable error = (Throwable) o;
                error.printStackTrace();
                model.isPurchasing.set(false);
                model.dispose(model.purchaseRequest);
                return;
            }
            default: {
                PlayerViewModel model = (PlayerViewModel) owner;
                Throwable error = (Throwable) o;
                error.printStackTrace();
                // postValue rather than setValue, so this branch may run off the main thread.
                model.isPlaying.postValue(false);
                return;
            }
        }
    }
}
