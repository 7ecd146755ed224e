/*
 * Receives the loaded SKU details for the price screen. It closes the loading dialog if shown and
 * clears its reference, appends the list to the payment view model, then posts skuDetailsLoaded as
 * true.
 */
package app.ui.observers;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.viewmodel.PaymentViewModel;
import com.bellarix.video.ui.fragment.PriceFragment;

import java.util.List;

public final class PriceListObserver implements Observer {
    public final PriceFragment priceFragment;

    public PriceListObserver(PriceFragment fragment) {
        priceFragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List skuDetailsList = (List)o;
        PriceFragment priceFragment = this.priceFragment;
        Dialog pd = priceFragment.progressDialog;
        // The dialog may never have been shown or may already be cleared, hence the null check.
        if (pd != null && pd.isShowing()) {
            priceFragment.progressDialog.dismiss();
            priceFragment.progressDialog = null;
        }

        PaymentViewModel paymentViewModel = this.priceFragment.viewModel3;
        // addAll appends, so each delivery adds its entries to those already held.
        paymentViewModel.skuDetailsList.addAll(skuDetailsList);
        paymentViewModel.skuDetailsLoaded.postValue(true);
    }
}
