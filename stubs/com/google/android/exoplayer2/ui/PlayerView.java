// Stand-in for ExoPlayer 2.16's PlayerView: a FrameLayout that holds the player and the controller
// settings; it draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.playback.o1_2;

public class PlayerView extends AspectRatioFrameLayout {
    /** The video surface view. */
    public View d;
    public o1_2 player;
    public PlayerControlView.d_2 controllerVisibilityListener;
    public kb.i errorMessageProvider;
    public boolean controllerHideOnTouch = true;
    public int controllerShowTimeoutMs = 5000;
    public boolean controllerVisible;
    public Drawable defaultArtwork;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new View(context);
        addView(d);
    }

    public void setPlayer(o1_2 player) {
        this.player = player;
    }

    public o1_2 getPlayer() {
        return player;
    }

    /** onResume of the surface. */
    public void e() {
    }

    /** Whether the controller should stay shown: with no timeout it does. */
    public boolean g() {
        return controllerShowTimeoutMs <= 0;
    }

    /** Shows the controller; showIndefinitely keeps it until hidden. */
    public void h(boolean showIndefinitely) {
        // showIndefinitely is ignored, and no timeout ever hides the controller; ExoPlayer hides
        // it after the show timeout unless it is shown indefinitely.
        setControllerVisible(true);
    }

    private void setControllerVisible(boolean visible) {
        if (controllerVisible != visible) {
            controllerVisible = visible;
            if (controllerVisibilityListener != null) {
                controllerVisibilityListener.c();
            }
        }
    }

    public void setControllerVisibilityListener(PlayerControlView.d_2 listener) {
        this.controllerVisibilityListener = listener;
    }

    public void setErrorMessageProvider(kb.i provider) {
        this.errorMessageProvider = provider;
    }

    public void setControllerHideOnTouch(boolean hideOnTouch) {
        this.controllerHideOnTouch = hideOnTouch;
    }

    public void setControllerShowTimeoutMs(int timeoutMs) {
        this.controllerShowTimeoutMs = timeoutMs;
    }

    public void setDefaultArtwork(Drawable artwork) {
        this.defaultArtwork = artwork;
    }
}
