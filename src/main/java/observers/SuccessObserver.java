/*
 * Opens LoginActivity only for true content; false or null does nothing. The intent carries the
 * action code and the activity's resetKey.
 */
package observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util.event.Event;

import com.bellarix.video.ui.LoginActivity;
import com.bellarix.video.ui.MainActivity;

/**
 * Once the server has accepted a password-reset link, opens the login screen at "set new
 * password" (action 10) with the link's key, which LoginActivity turns into the account's email.
 */
public final class SuccessObserver implements Observer {
    public final MainActivity activity;

    public SuccessObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean accepted = (Boolean) ((Event) value).getContentIfNotHandled();
        if (accepted != null && accepted) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("action", 10);
            // resetKey is read when this event fires, not when the link arrived. It must already
            // be set on the activity before the event is posted.
            intent.putExtra("key", activity.resetKey);
            activity.startActivity(intent);
        }
    }
}
