/*
 * Observer of the settings screen's click events. When it receives a true value, it replaces the
 * settings area with a SecurityLockFragment and pushes that change onto the back stack.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.lifecycle.Observer;

import app.util.event.Event;

import com.bellarix.video.R;
import com.bellarix.video.ui.fragment.SecurityLockFragment;
import com.bellarix.video.ui.fragment.SettingsFragment;

/**
 * The settings screen's "security PIN" row (kind 11, the one kind the code creates): opens the
 * PIN screen over the settings, which the back key returns to.
 */
public final class a_2 implements Observer {
    public final SettingsFragment fragment;
    public final int kind;

    public a_2(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The value must be an Event holding a Boolean. A null result or false does nothing.
        Boolean clicked = (Boolean) ((Event) value).getContentIfNotHandled();
        if (clicked != null && clicked) {
            // addToBackStack(null) is what lets the back key undo this replace and show the
            // settings again. The tag lets the fragment be found by name.
            fragment.activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_view_area_moreActivity, new SecurityLockFragment(), "securityLockFragment")
                    .addToBackStack(null)
                    .commit();
        }
    }
}
