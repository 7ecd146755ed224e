package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Paytm's activity that checks the user's login in the Paytm app. The Paytm app is
 * not rebuilt, so nobody is found signed in: it closes without reporting a login.
 */
public class AioMatchUserActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
