package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.ui.fragment.ProfileFragment;

public final class ProfileFlagObserver implements Observer {
    public final ProfileFragment fragment;

    public ProfileFlagObserver(final ProfileFragment frag) {
        fragment = frag;
    }

    @Override
    public void onChanged(final Object arg) {
        // Any content that is not a Boolean throws ClassCastException at the cast; null and false
        // are ignored.
        final Event event = (Event) arg;
        final Boolean flag = (Boolean) event.getContent();
        if (flag != null && flag) {
            // No action is taken for this flag.
        } else if (flag != null && flag) {
            // No action is taken for this flag.
        }
    }
}
