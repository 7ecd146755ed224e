/*
 * On a true click event, shows a ChangeVideoQuality sheet through the settings fragment's child
 * fragment manager.
 */
package com.paypal.pyplcheckout.home.view.customviews;

import androidx.lifecycle.Observer;

import app.util.event.Event;

import com.bellarix.video.ui.fragment.ChangeVideoQuality;
import com.bellarix.video.ui.fragment.SettingsFragment;

/**
 * The settings screen's "video quality" row (kind 7, the one kind the code creates): shows the
 * quality sheet.
 */
public final class g_2 implements Observer {
    public final SettingsFragment fragment;
    public final int kind;

    public g_2(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // A null result and false both show nothing.
        Boolean clicked = (Boolean) ((Event) value).getContentIfNotHandled();
        if (clicked != null && clicked) {
            // The child fragment manager ties the sheet to the settings fragment's lifecycle, and
            // the tag identifies it in that manager.
            new ChangeVideoQuality().show(fragment.getChildFragmentManager(), "changeVideoQuality");
        }
    }
}
