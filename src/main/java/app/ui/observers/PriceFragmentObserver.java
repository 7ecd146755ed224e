/*
 * On a non-null string event, opens PaymentConfirmationFragment in the nav_view_area_moreActivity
 * container, with the fragment's paymentOrder as its "order" argument. The transaction is added to
 * the back stack under "priceFra". The string itself is never read.
 */
package app.ui.observers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bellarix.video.R;
import com.bellarix.video.ui.fragment.PriceFragment;

import app.util.event.Event;

public final class PriceFragmentObserver implements Observer {
    public final PriceFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        String str = (String) ((Event) obj).getContent();
        if (str != null) {
            PriceFragment priceFragment = this.fragment;
            Fragment paymentConfirmationFragment = new PaymentConfirmationFragment();
            Bundle bundle = new Bundle();
            // paymentOrder is read when the event arrives, so the confirmation screen gets
            // whatever order the price fragment holds at that moment.
            bundle.putSerializable("order", priceFragment.paymentOrder);
            paymentConfirmationFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = priceFragment.activity.getSupportFragmentManager();
            supportFragmentManager.getClass();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            transaction.f(R.id.nav_view_area_moreActivity, paymentConfirmationFragment, null);
            transaction.c("priceFra");
            transaction.j();
        }
    }

    public PriceFragmentObserver(PriceFragment priceFragment) {
        this.fragment = priceFragment;
    }
}
