/*
 * Drives the plans screen of MoreActivity (action 3) through each payment gateway the test backend
 * offers. choose() signs in, opens the screen, and selects the first package through the view
 * model's selectEvent. It then waits for the gateway sheet, sends the gateway with the given name
 * through selectedEvents, and returns once PriceFragment holds a paymentOrder. Each test then ends
 * that gateway's payment without paying. It either calls assertRefused(), or, for the two gateways
 * whose cancel the app does not report, checks that no toast appeared and the account is still
 * free. The fields user, more and price are filled by choose(), so every test must call it first.
 */
package com.bellarix.video.ui.fragment;

import static com.bellarix.video.SignedInUser.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.events.PaymentGatewayResponse.PaymentGateway;
import app.ui.observers.GatewayBottomSheet;
import app.ui.observers.UpiAppsBottomSheet;
import app.util.event.Event;

import backend.TestBackend;

import com.bellarix.video.MoreActivity;
import com.bellarix.video.SignedInUser;
import com.bellarix.video.gpaybilling.GpayBillingClientLifecycle;
import com.paytm.pgsdk.PaytmPGActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import y5.PlayBillingService;

/**
 * Plans (MoreActivity action 3): the packages and the gateways of the stand-in show, and paying
 * through each gateway, whose stand-in answers unpaid, leaves the account free; the app says so
 * where its code reports the result (Stripe and Play Billing cancels are not reported).
 */
@RunWith(RobolectricTestRunner.class)
public class PriceFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Null until choose() runs; assertRefused() and the profile checks read it afterwards.
     */
    private SignedInUser user;
    private MoreActivity more;
    private PriceFragment price;

    @Test
    public void packagesAndGatewaysShowAndAnUnpaidPaymentIsReported() throws Exception {
        choose("Razorpay");
        assertRefused();
    }

    @Test
    public void payPalCheckoutCancelledIsReportedUnpaid() throws Exception {
        choose("Paypal");
        assertRefused();
    }

    @Test
    public void paytmPageLeftUnpaidIsReportedUnpaid() throws Exception {
        choose("Paytm");
        // The page is started for a result, so it is taken from the for-result queue, and its
        // intent is the one receiveResult must be given to match.
        ShadowActivity.IntentForResult started = shadowOf(more).getNextStartedActivityForResult();
        assertEquals(PaytmPGActivity.class.getName(), started.intent.getComponent().getClassName());
        // Only create() runs on the page; whatever result code and data it has set by then are
        // delivered back to MoreActivity as the page's result.
        ShadowActivity page = shadowOf(Robolectric.buildActivity(PaytmPGActivity.class, started.intent).create().get());
        shadowOf(more).receiveResult(started.intent, page.getResultCode(), page.getResultIntent());
        assertRefused();
    }

    @Test
    public void upiAppCancelledIsReportedUnpaid() throws Exception {
        // The device has one UPI app, which the buyer leaves without paying.
        ComponentName upiApp = new ComponentName("in.example.upi", "in.example.upi.PayActivity");
        // Registering one activity with a filter for ACTION_VIEW, the DEFAULT category, scheme
        // "upi" and host "pay" makes queries for such intents resolve to this app alone, so it is
        // the sheet's entry at index 0.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(upiApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        // A null port makes the authority match any port.
        filter.addDataAuthority("pay", null);
        packages.addIntentFilterForActivity(upiApp, filter);
        choose("UPI");
        until(() -> more.getSupportFragmentManager().findFragmentByTag("upiFragment") != null);
        UpiAppsBottomSheet apps = (UpiAppsBottomSheet) more.getSupportFragmentManager().findFragmentByTag("upiFragment");
        until(() -> apps.getView() != null);
        // Posting the app to selectedApp does what tapping its row would; the screen then starts
        // that app for a result, checked by package below.
        apps.viewModel.selectedApp.setValue(new Event<>(apps.upiApps.get(0)));
        ShadowActivity.IntentForResult started = shadowOf(more).getNextStartedActivityForResult();
        assertEquals("in.example.upi", started.intent.getPackage());
        // RESULT_CANCELED with no data is what the UPI app returns when left without paying.
        shadowOf(more).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertRefused();
    }

    @Test
    public void stripeSheetClosedShowsNothingAndLeavesTheUserFree() throws Exception {
        choose("Stripe");
        // The wait ends once the fragment has handed a client secret to the payment sheet; nothing
        // completes the sheet afterwards, so no payment result ever reaches the screen.
        until(() -> price.paymentSheet.lastPaymentIntentClientSecret != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("free", user.profile(backend).get("subscription_type").getAsString());
    }

    @Test
    public void playPurchaseCancelledShowsNothingAndLeavesTheUserFree() throws Exception {
        // Both one-time products are registered before choose() opens the screen, so they exist
        // when the app queries them; price_amount_micros is in millionths of the currency unit, so
        // 199000000 is 199 INR.
        PlayBillingService.get().addProduct("{\"productId\":\"bellarix.inapp.android.onetime.prod.30\",\"type\":\"inapp\",\"price_amount_micros\":199000000,\"price_currency_code\":\"INR\"}");
        PlayBillingService.get().addProduct("{\"productId\":\"bellarix.inapp.android.onetime.prod.365\",\"type\":\"inapp\",\"price_amount_micros\":1499000000,\"price_currency_code\":\"INR\"}");
        choose("Gpay");
        // The billing service stand-in answers the buy request "User canceled." (code 1): no
        // purchase screen opens, the app logs the result and shows nothing.
        until(() -> ShadowLog.getLogsForTag(GpayBillingClientLifecycle.class.getName()).stream()
                .anyMatch(log -> log.msg.equals("launchBillingFlow: BillingResponse 1 User canceled.")));
        shadowOf(Looper.getMainLooper()).idle();
        // The log line waited for above is the only trace of the cancel; this null shows no
        // purchase screen was started.
        assertNull(shadowOf(more).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("free", user.profile(backend).get("subscription_type").getAsString());
    }

    /** The refusal's message shows, the plans close reporting no subscription (-5), nothing was thrown, the user stays free. */
    private void assertRefused() throws Exception {
        // The refusal path finishes the activity, so the toast and result code are read only after
        // finishing begins.
        until(more::isFinishing);
        assertEquals("The payment for this order has not been received", ShadowToast.getTextOfLatestToast());
        assertEquals(-5, shadowOf(more).getResultCode());
        // errorLive must stay null, so the unpaid answer is handled as a refusal and not surfaced
        // as an error.
        assertNull(price.viewModel3.errorLive.getValue());
        assertEquals("free", user.profile(backend).get("subscription_type").getAsString());
    }

    /** Signs in, opens the plans, picks the first package and then the named gateway on the sheet. */
    private void choose(String gatewayName) throws Exception {
        user = SignedInUser.signIn(backend, "Ana", "ana@mail.example", "secret12");
        more = Robolectric.buildActivity(MoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("action", 3)).setup().get();
        price = (PriceFragment) more.getSupportFragmentManager().findFragmentByTag("priceListFragment");
        // The condition assumes packages already holds a list; a null value would make
        // getValue().isEmpty() throw inside the wait.
        until(() -> !price.viewModel3.packages.getValue().isEmpty());

        // Picking a package, as its row does, opens the sheet of gateways.
        price.viewModel3.selectEvent.setValue(new Event<>(price.viewModel3.packages.getValue().get(0)));
        until(() -> more.getSupportFragmentManager().findFragmentByTag("sheet") != null);
        GatewayBottomSheet sheet = (GatewayBottomSheet) more.getSupportFragmentManager().findFragmentByTag("sheet");
        until(() -> !sheet.gatewayViewModel.methodsLive.getValue().isEmpty());

        // If no gateway has the name, chosen stays null and a null gateway is posted; if several
        // match, the last one wins.
        PaymentGateway chosen = null;
        for (PaymentGateway gateway : sheet.gatewayViewModel.methodsLive.getValue()) {
            if (gatewayName.equals(gateway.name)) {
                chosen = gateway;
            }
        }
        sheet.gatewayViewModel.selectedEvents.setValue(new Event<>(chosen));
        // choose() returns only after the fragment has stored its paymentOrder, so each test
        // starts its gateway's ending from that point.
        until(() -> price.paymentOrder != null);
    }
}
