/*
 * Passes a subscription-failed message to showToast2 whenever the observed Boolean is false; true
 * values are ignored.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import com.bellarix.video.ui.fragment.PriceFragment;

public final class SubscriptionFailureObserver implements Observer {
    public final PriceFragment fragment;
    
    @Override
    public final void onChanged(Object o) {
        // A null value throws NullPointerException when it is unboxed.
        if (!((Boolean) o).booleanValue()) {
            PriceFragment priceFragment1 = this.fragment;
            priceFragment1.showToast2("Subscription Failed, please contact customer support");
        }
    }
    
    public SubscriptionFailureObserver(PriceFragment priceFragment) {
        this.fragment = priceFragment;
    }
}
