/*
 * Permission-result callback for MainActivity.
 */
package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.bellarix.video.ui.MainActivity;

/**
 * Answer to MainActivity's permission request (kind 5, the one kind the code creates): when the
 * permission is granted the push token is fetched again, so it is registered for the user.
 */
public final class SessionManagerProxy implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;
    public final int kind;

    public SessionManagerProxy(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Logged for every result, including a denial and null.
        Log.d("MainActivity", "permission granted: " + granted);
        // granted is a boxed Boolean; the null check avoids unboxing null, and a denial does not
        // fetch the token again.
        if (granted != null && granted) {
            activity.fetchMessagingToken();
        }
    }
}
