/*
 * Handles the result of the button and auth lookup for PriradorWebActivity. On success it passes
 * the button text to d_2 and opens the returned auth URL, or a fixed fallback page when none is
 * given. On error it opens the fallback page. Navigation happens only while the activity's g flag
 * is false.
 */
package prirador.callback;

import com.prirador.main.PriradorWebActivity;
import com.prirador.views.d_2;

import prirador.listener.ResultListener;

import org.json.JSONObject;

public final class ButtonAuthListener implements ResultListener<JSONObject> {
    public final PriradorWebActivity webActivity;

    public ButtonAuthListener(PriradorWebActivity activity) {
        this.webActivity = activity;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        // optString returns an empty string for a missing key, so the empty check below also
        // covers a missing "auth" value.
        String buttonText = result.optString("button_text");
        // The button text is passed on even when navigation is later skipped because g is set.
        d_2.a().c(buttonText);
        String redirectUrl = result.optString("auth");
        PriradorWebActivity activity = this.webActivity;
        if (!activity.g) {
            if (!redirectUrl.isEmpty()) {
                PriradorWebActivity.m(this.webActivity, redirectUrl);
            } else {
                PriradorWebActivity.m(this.webActivity, "https://prirador.com/mobile/index.html");
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        PriradorWebActivity activity = this.webActivity;
        // Errors are not surfaced. The fallback page is opened unless g is set.
        if (!activity.g) {
            PriradorWebActivity.m(this.webActivity, "https://prirador.com/mobile/index.html");
        }
    }
}
