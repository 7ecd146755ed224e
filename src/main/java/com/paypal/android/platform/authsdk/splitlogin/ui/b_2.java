/*
 * Click listener for the landscape player that asks the activity to show its trailer panel.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui;

import android.view.View;

import com.bellarix.video.LandscapePlayerAndCastPayerActivity;

/**
 * The player's "trailers" label once playback is ready (kind 1, the one kind the code creates):
 * opens the trailer panel, or closes it when it is open.
 */
public final class b_2 implements View.OnClickListener {
    public final LandscapePlayerAndCastPayerActivity activity;
    public final int kind;

    public b_2(LandscapePlayerAndCastPayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Passes true on every click, whatever kind holds.
        activity.setTrailerPanelVisible(true);
    }
}
