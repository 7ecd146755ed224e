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

    /** VisibilityListener: c() is called when the controller is shown or hidden. */
    public interface d_2 {
        void c();
    }
}
