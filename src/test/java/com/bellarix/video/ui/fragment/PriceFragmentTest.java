package com.bellarix.video.ui.fragment;

import static com.bellarix.video.SignedInUser.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.events.PaymentGatewayResponse.PaymentGateway;
import app.ui.observers.GatewayBottomSheet;
import app.util.event.Event;

import backend.TestBackend;

import com.bellarix.video.MoreActivity;
import com.bellarix.video.SignedInUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Plans (MoreActivity action 3): the packages and the gateways of the stand-in show, and paying
 * through a gateway whose stand-in answers unpaid leaves the account free and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void packagesAndGatewaysShowAndAnUnpaidPaymentIsReported() throws Exception {
        SignedInUser user = SignedInUser.signIn(backend, "Ana", "ana@mail.example", "secret12");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("action", 3)).setup().get();
        PriceFragment price = (PriceFragment) more.getSupportFragmentManager().findFragmentByTag("priceListFragment");
        until(() -> !price.viewModel3.packages.getValue().isEmpty());

        // Picking a package, as its row does, opens the sheet of gateways.
        price.viewModel3.selectEvent.setValue(new Event<>(price.viewModel3.packages.getValue().get(0)));
        until(() -> more.getSupportFragmentManager().findFragmentByTag("sheet") != null);
        GatewayBottomSheet sheet = (GatewayBottomSheet) more.getSupportFragmentManager().findFragmentByTag("sheet");
        until(() -> !sheet.gatewayViewModel.methodsLive.getValue().isEmpty());

        PaymentGateway razorpay = null;
        for (PaymentGateway gateway : sheet.gatewayViewModel.methodsLive.getValue()) {
            if ("Razorpay".equals(gateway.name)) {
                razorpay = gateway;
            }
        }
        sheet.gatewayViewModel.selectedEvents.setValue(new Event<>(razorpay));
        until(() -> "The payment for this order has not been received".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("free", user.profile(backend).get("subscription_type").getAsString());
    }
}
