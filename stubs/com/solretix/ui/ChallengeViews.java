package com.solretix.ui;

import android.view.View;

/** Stand-in for the EMV 3-DS SDK's challenge views (payment SDK, not in the build): ClickCallback hears their buttons. */
public final class ChallengeViews {
    private ChallengeViews() {
    }

    public interface ClickCallback extends View.OnClickListener {
    }
}
