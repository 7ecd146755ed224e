/*
 * Scale-gesture listener that switches a PlayerView between zoom and fit resize modes based on the
 * last scale factor seen in a pinch. onScale records each factor, and onScaleEnd applies the mode
 * once the fingers lift, so the view changes at most once per gesture.
 */
package app.util2;

import android.view.ScaleGestureDetector;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A {@link ScaleGestureDetector.SimpleOnScaleGestureListener} implementation that switches a
 * {@link PlayerView} between zoom and fit resize modes using pinch gestures on touch screens.
 *
 * <p><b>Usage:</b></p>
 * <pre>{@code
 * PlayerView playerView = findViewById(R.id.player_view);
 * PinchZoomListener listener = new PinchZoomListener(playerView);
 * ScaleGestureDetector detector = new ScaleGestureDetector(context, listener);
 * playerView.setOnTouchListener((view, event) -> {
 *     detector.onTouchEvent(event);
 *     return true;
 * });
 * }</pre>
 */
public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    /** The {@link PlayerView} instance that this listener will apply zooming to. */
    public PlayerView playerView;

    /** Stores the scale factor dynamically during scaling events. */
    public float scaleFactor = 0.0f;

    /**
     * Constructs a new {@code PinchZoomListener} for the provided {@link PlayerView}.
     *
     * @param player The {@link PlayerView} to which pinch-zoom gestures will be applied.
     */
    public PinchZoomListener(PlayerView player) {
        this.playerView = player;
    }

    /**
     * Called when a scaling gesture begins.
     *
     * @param detector The {@link ScaleGestureDetector} that detected the gesture.
     * @return {@code true} to indicate that the scaling gesture should continue.
     */
    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true is what makes the detector go on delivering onScale and onScaleEnd for
        // this gesture.
        return true;
    }

    /**
     * Called when the user performs a scaling gesture (pinch).
     *
     * @param detector The {@link ScaleGestureDetector} tracking the current scaling gesture.
     * @return {@code true} since the event was handled.
     */
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // getScaleFactor is the ratio since the previous scale event, not since the gesture began,
        // so only the final step decides the mode; the field is also not reset between gestures.
        this.scaleFactor = detector.getScaleFactor();
        return true;
    }

    /**
     * Called when the scaling gesture ends.
     * Adjusts the resize mode of the {@link PlayerView} based on the final scale factor.
     *
     * @param detector The {@link ScaleGestureDetector} tracking the scaling gesture.
     */
    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        // If zoomed in beyond 1.0x, enable zoom mode; otherwise, reset to normal
        if (scaleFactor > 1.0f) {
            // Example: a last step of 1.03 selects zoom, while 0.97 or exactly 1.0 selects fit; if
            // no onScale has run yet, the initial 0.0 also selects fit.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        } else {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
    }
}
