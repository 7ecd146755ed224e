package bridge;

import android.webkit.WebView;

import org.json.JSONObject;

/** Stand-in for the payment page's bridge that hands extra params back to the page's script. */
public class ExtraParamsBridge {
    public JsWebView webView;

    public ExtraParamsBridge(WebView view) {
        this.webView = new JsWebView(view);
    }

    /** The page's web view, called by script function name. */
    public static final class JsWebView {
        public final WebView view;

        public JsWebView(WebView view) {
            this.view = view;
        }

        /** Calls the page's function with the argument as one JavaScript string. */
        public void evaluateJs(String function, String argument) {
            view.evaluateJavascript(function + "(" + JSONObject.quote(argument) + ")", null);
        }
    }
}
