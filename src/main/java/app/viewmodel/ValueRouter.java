/*
 * Success-side Consumer paired with FailureRouter: the same kind and owner class select the same
 * view model fields, which this class fills from the incoming value. Kind 0 stores a Long in
 * elapsedTime; kinds 1 and 3 store a query string after disposing a request field; kind 2 keeps a
 * session token and starts the access-token request; any other kind posts a masked title to
 * PlayerViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.routing.ResultDispatcher;

public final class ValueRouter implements io.reactivex.functions.Consumer {

    public final int kind;
    public final ViewModel owner;

    public ValueRouter(ViewModel viewModel, int value) {
        kind = value;
        owner = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                BillingViewModel model = (BillingViewModel) owner;
                Long elapsed = (Long) o;
                model.elapsedTime.set(elapsed);
                return;
            }
            case 1: {
                ProfileViewModel model = (ProfileViewModel) owner;
                String query = (String) o;
                model.dispose(model.subscriptionsTask);
                model.queryText.set(query);
                return;
            }
            case 2: {
                VerifyViewModel model = (VerifyViewModel) owner;
                model.sessionToken = (String) o;
                // tokenRequest is assigned before subscription is disposed, and they are different
                // fields, so the new request is not the one released.
                model.tokenRequest = model.userApiService.observeAccessToken().e(new ResultDispatcher(model, 3), new FallbackRouter(model, 2));
                model.dispose(model.subscription);
                return;
            }
            case 3: {
                PurchaseViewModel model = (PurchaseViewModel) owner;
                model.lastQuery = (String) o;
                model.dispose(model.productRequest);
                model.fetchItems();
                return;
            }
            default: {
                PlayerViewModel model = (PlayerViewModel) owner;
                String title = (String) o;
                // digits are masked before display
                model.titleText.postValue(title.replaceAll("[0-9]", "*"));
                return;
            }
        }
    }
}
