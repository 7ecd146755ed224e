/*
 * Acts only on a non-empty id; null or empty content triggers no token request.
 */
package observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;

import com.bellarix.video.ui.MainActivity;

/**
 * Receives the signed-in user's id: keeps it as the id this device's push token is registered
 * for, and asks Firebase for the token (callbacks.ResumeCallback sends both to the server).
 */
public final class TokenObserver implements Observer {
    public final MainActivity activity;

    public TokenObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        String userId = (String) ((Event) value).getContentIfNotHandled();
        if (userId != null && !userId.isEmpty()) {
            // The id is stored before fetchMessagingToken is called, so whatever handles the token
            // afterwards already finds it in pendingLink.
            activity.pendingLink = userId;
            activity.fetchMessagingToken();
        }
    }
}
