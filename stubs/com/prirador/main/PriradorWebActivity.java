package com.prirador.main;

import android.app.Activity;

/**
 * Stand-in for the web sign-in SDK's page activity. g says the page is closing; m sends the page
 * to a URL, which is only kept here: no sign-in page is loaded, so nobody is signed in.
 */
public class PriradorWebActivity extends Activity {
    public boolean g;
    public String loadedUrl;

    public static void m(PriradorWebActivity activity, String url) {
        activity.loadedUrl = url;
    }

    @Override
    public void finish() {
        g = true;
        super.finish();
    }
}
