/*
 * Adapts one object to several listener interfaces: player track-info updates, swipe dismissal in
 * a snapping list, 3-D Secure HTML submission, dialog negative clicks, SDK intercept results,
 * payment activity results and a skip-forward gesture. Most methods cast the single target and
 * pass it, with the callback's argument, to a static helper on the matching class. Only
 * onActivityResult reads kind. A target of the wrong type is reported only when the callback
 * fires, as a ClassCastException.
 */
package app.playback;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import app.cast.CastPlayer;
import app.util.ListenerSet;
import com.paypal.pyplcheckout.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.view.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.home.view.customviews.SnappingRecyclerView;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;
import app.util2.Dismissable;
import com.bellarix.video.LandscapePlayerAndCastPayerActivity;

// Shared callback object; kind selects the behaviour of methods with several cases.
public final class ListenerAdapter implements ListenerSet.Event, DialogMaker.NegativeClickListener,
        SnappingRecyclerView.OnViewDismissedListener, SDKInterceptFinishListener,
        ActivityResultCallback, ThreeDS2WebViewClient.OnHtmlSubmitListener, Dismissable {
    public final int kind;
    public final Object target;

    @Override
    public final void invoke(Object o) {
        PlaybackState state = (PlaybackState) target;
        ((Player.EventListener) o).onTracksInfoChanged(state.trackSelectorResult.tracksInfo);
    }

    @Override
    public final void onDismissed(View view, int position) {
        // Forwards the dismissed view and its position to the recycler view's static helper.
        PayPalSnappingRecyclerView.i((PayPalSnappingRecyclerView) target, view, position);
    }

    @Override
    public final void onHtmlSubmit(String html) {
        ChallengeZoneWebView.a((ChallengeZoneWebView) target, html);
    }

    @Override
    public final void onNegativeClick(DialogMaker dialogMaker) {
        // Passes the address-book view and the dialog that raised the click to the view's static
        // helper.
        PayPalAddressBookInfoView.c((PayPalAddressBookInfoView) target, dialogMaker);
    }

    @Override
    public final void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.p((Events) target, status);
    }

    @Override
    public final void dismiss() {
        LandscapePlayerAndCastPayerActivity activity = (LandscapePlayerAndCastPayerActivity) target;
        ExoPlayerImpl localPlayer = activity.localPlayer;
        // Skips the local player 15000 ms ahead. From 40000 the target is 60000*0+55000. The end
        // of the media is not checked here.
        localPlayer.seekTo(localPlayer.getCurrentPosition() + 15000L);
        CastPlayer castPlayer = activity.castPlayer;
        // The cast player is optional and is moved by the same 15000 ms only when present. Its
        // position is added as an int, while the local one uses a long.
        if (castPlayer != null) {
            castPlayer.seekTo(castPlayer.getCurrentPosition() + 15000);
        }
    }

    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 4 sends the result to the Google Pay launcher's static handler. Any other kind
        // casts it to a payment sheet result.
        switch (kind) {
            case 4: {
                GooglePayLauncher.a((GooglePayLauncher.ResultCallback) target, (GooglePayLauncher.Result) result);
                return;
            }
            default:
                DefaultPaymentSheetLauncher.a((PaymentSheetResultCallback) target, (PaymentSheetResult) result);
                return;
        }
    }
}
