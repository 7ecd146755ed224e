/*
 * A tap on this text view plays a dim-and-back fade and first calls dismiss on the listener held
 * in onAnimationStartListener, which does the seeking. Clicks go through animateTap, which can
 * also be called directly. With no listener set, the fade still plays.
 */
package com.bellarix.video.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import app.util2.Dismissable;

/**
 * The seek-back tap area of the player: a tap plays a short fade and, as it starts, tells the
 * listener, which moves the players back.
 */
public class Rewind extends TextView {

    /**
     * Public, and also set through setOnAnimationStartListener. While it is null, taps only
     * animate.
     */
    public Dismissable onAnimationStartListener;

    public Rewind(Context context) {
        this(context, null);
    }

    public Rewind(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(view -> animateTap());
    }

    public void setOnAnimationStartListener(Dismissable listener) {
        this.onAnimationStartListener = listener;
    }

    public void animateTap() {
        // Alpha goes from 1 to 0.2 over 300 ms. REVERSE with one repeat then brings it back, so
        // one tap lasts 600 ms.
        Animation fade = new AlphaAnimation(1f, 0.2f);
        fade.setDuration(300);
        fade.setRepeatMode(Animation.REVERSE);
        fade.setRepeatCount(1);
        // Every call notifies before the fade starts, including taps that arrive while an earlier
        // fade is still running.
        if (onAnimationStartListener != null) {
            onAnimationStartListener.dismiss();
        }
        startAnimation(fade);
    }
}
