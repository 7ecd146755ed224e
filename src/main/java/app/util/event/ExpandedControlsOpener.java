/*
 * Opens the expanded cast controls screen and finishes the landscape player, so the player is not
 * left on the back stack behind it.
 */
package app.util.event;

import android.content.Intent;

import com.bellarix.video.LandscapePlayerAndCastPayerActivity;
import com.bellarix.video.cast.ExpandedControlsActivity;

public final class ExpandedControlsOpener extends dc.h_2.a_2 {
    public final LandscapePlayerAndCastPayerActivity activity;

    public ExpandedControlsOpener(LandscapePlayerAndCastPayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void f() {
        Intent intent = new Intent(activity, ExpandedControlsActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
