/*
 * When a subscription package event arrives, stores the package on the price view model and shows
 * the gateway bottom sheet, tagged "sheet". The sheet's arguments hold the package and an
 * isInAppAvailable flag.
 */
package app.ui.observers;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.bellarix.video.ui.fragment.PriceFragment;

import app.events.PriceListResponse;
import app.util.event.Event;

public final class PackageSheetObserver implements Observer {
    public final PriceFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        PriceListResponse.SubscriptionPackage subscriptionPackage = (PriceListResponse.SubscriptionPackage) ((Event) obj).getContent();
        if (subscriptionPackage != null) {
            PriceFragment priceFragment = this.fragment;
            priceFragment.viewModel3.subscriptionPackage = subscriptionPackage;
            GatewayBottomSheet gatewayBottomSheet = new GatewayBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putSerializable("package", subscriptionPackage);
            // The flag is true only when inAppProducts holds one or more entries; an empty product
            // list opens the sheet with isInAppAvailable false.
            bundle.putBoolean("isInAppAvailable", priceFragment.viewModel3.inAppProducts.size() > 0);
            gatewayBottomSheet.setArguments(bundle);
            gatewayBottomSheet.show(priceFragment.activity.getSupportFragmentManager(), "sheet");
        }
    }

    public PackageSheetObserver(PriceFragment priceFragment) {
        this.fragment = priceFragment;
    }
}
