/*
 * Ignores every result except one whose a field equals Activity.RESULT_OK. A cancelled or failed
 * login therefore leaves the current screen as it is.
 */
package observers;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.a_2;

import com.bellarix.video.ui.MainActivity;

/**
 * Result of the screen opened through the activity's launcher (the login screen): after a
 * successful sign-in the current tab is shown again, for the signed-in user.
 */
public final class ResultHandler implements ActivityResultCallback<a_2> {
    public final MainActivity activity;

    public ResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(a_2 result) {
        if (result.a == Activity.RESULT_OK) {
            // selectFragment is static and takes the activity, so the stored reference is all the
            // state this handler needs.
            MainActivity.selectFragment(activity);
        }
    }
}
