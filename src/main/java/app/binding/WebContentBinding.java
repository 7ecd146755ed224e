/*
 * Holds the title text and the WebView of a web-content layout; only these two views are stored.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.material.textview.MaterialTextView;

public final class WebContentBinding {
    public WebContentBinding(RelativeLayout rootView, MaterialTextView title, WebView cardView) {
        this.titleText = title;
        this.webView = cardView;
    }

    public final MaterialTextView titleText;
    public final WebView webView;
}
