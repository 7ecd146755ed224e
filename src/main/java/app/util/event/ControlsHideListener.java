/*
 * Implements the control view's d_2 callback. When c() runs, it hides the player activity's top
 * layout and plays the slide_out_right animation on it.
 */
package app.util.event;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.bellarix.video.R;
import com.bellarix.video.UpcomingPlayerActivity;

public final class ControlsHideListener implements PlayerControlView.d_2 {
    public final UpcomingPlayerActivity activity;

    @Override
    public final void c() {
        UpcomingPlayerActivity playerActivity = this.activity;
        // The animation resource is loaded again on every call, using the activity as its context.
        Animation animation = AnimationUtils.loadAnimation(playerActivity, R.anim.slide_out_right);
        playerActivity.topLayout.setVisibility(View.GONE);
        playerActivity.topLayout.startAnimation(animation);
    }

    public ControlsHideListener(UpcomingPlayerActivity activity) {
        this.activity = activity;
    }

}
