package com.paytm.pgsdk;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for Paytm's payment page web view. */
public class PaytmWebView extends WebView {
    public PaytmWebView(Context context) {
        super(context);
    }
}
