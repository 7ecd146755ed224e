// Stand-in for ExoPlayer 2.16's PlayerControlView: a FrameLayout with the controller's visibility listener type.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {
    public PlayerControlView(Context context) {
        super(context);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The controller's default show timeout (ms), read by merged code to load the class. */
    public static int A2 = 5000;

    /** hide(): the controller is no longer shown. */
    public void j() {
        // No listener is told, unlike ExoPlayer, whose hide() notifies each visibility listener.
        setVisibility(GONE);
    }

    /** VisibilityListener: c() is called when the controller is shown or hidden. */
    public interface d_2 {
        void c();
    }
}
