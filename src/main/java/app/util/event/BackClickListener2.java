/*
 * Click handler that responds to any tap on its view by calling the held player activity's
 * onBackPressed, so the tap behaves like the back key.
 */
package app.util.event;

import android.view.View;

import com.bellarix.video.UpcomingPlayerActivity;

public final class BackClickListener2 implements View.OnClickListener {
    public final UpcomingPlayerActivity activity;

    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    public BackClickListener2(UpcomingPlayerActivity activity) {
        this.activity = activity;
    }

}
