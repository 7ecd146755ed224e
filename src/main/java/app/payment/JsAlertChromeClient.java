/*
 * Logs the page URL of each JavaScript alert and then hands the alert to WebChromeClient's default
 * handling, so the message text itself is never logged.
 */
package app.payment;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class JsAlertChromeClient extends WebChromeClient {

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

        AppLog.logMessage("JavaScript Alert " + url);
        return super.onJsAlert(view, url, message, result);

    }
}
