/*
 * Error Consumer that pairs with ValueRouter: for the same kind and owner class it works on the
 * same view model, often resetting what ValueRouter fills on success, for example elapsedTime back
 * to 0L for kind 0 and titleText back to "" in the PlayerViewModel branch. accept casts the owner
 * by kind and the argument to Throwable, and kinds other than 0 to 3 go to PlayerViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class FailureRouter implements io.reactivex.functions.Consumer {

    public final int kind;
    public final ViewModel owner;

    public FailureRouter(ViewModel viewModel, int value) {
        kind = value;
        owner = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                BillingViewModel model = (BillingViewModel) owner;
                Throwable error = (Throwable) o;
                error.printStackTrace();
                model.elapsedTime.set(0L);
                return;
            }
            case 1: {
                ProfileViewModel model = (ProfileViewModel) owner;
                Throwable error = (Throwable) o;
                model.dispose(model.subscriptionsTask);
                model.queryText.set("");
                return;
            }
            case 2: {
                VerifyViewModel model = (VerifyViewModel) owner;
                Throwable error = (Throwable) o;
                error.printStackTrace();
                model.dispose(model.subscription);
                return;
            }
            case 3: {
                PurchaseViewModel model = (PurchaseViewModel) owner;
                Throwable error = (Throwable) o;
                error.printStackTrace();
                // The product request handle is disposed before fetchItems is called, the same two
                // steps ValueRouter kind 3 takes after a new query.
                model.dispose(model.productRequest);
                model.fetchItems();
                return;
            }
            default: {
                PlayerViewModel model = (PlayerViewModel) owner;
                Throwable error = (Throwable) o;
                error.printStackTrace();
                model.titleText.postValue("");
                return;
            }
        }
    }
}
