/*
 * Each Event's String content is shown once over the activity as a long toast.
 */
package observers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.util.event.Event;

import com.bellarix.video.ui.MainActivity;

/** Shows a server message (for example, the answer to an email activation link) as a toast. */
public final class MessageObserver implements Observer {
    public final MainActivity activity;

    public MessageObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        String message = (String) ((Event) value).getContentIfNotHandled();
        // Only null is filtered out, so an empty string still produces a blank toast.
        if (message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
