package com.stripe.android.stripe3ds2.views;

/** Stand-in for Stripe 3DS2's web view client: its HTML-submit listener type. */
public class ThreeDS2WebViewClient {
    public interface OnHtmlSubmitListener {
        void onHtmlSubmit(String html);
    }
}
