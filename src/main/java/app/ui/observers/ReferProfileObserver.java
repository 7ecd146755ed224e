/*
 * Branches on the value's type: an Event yields a share chooser, and any other non-null value goes
 * to emailField.
 */
package app.ui.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util.event.Event;

import com.bellarix.video.ui.fragment.ReferFriendFragment;

/**
 * The screen's profileResult carries two things: the referral link that DynamicLinkCompleteListener
 * hands over (first a placeholder, then the short link), shown in the link field, which the copy
 * and share buttons read; and the share button's event with that link, offered through the system
 * chooser.
 */
public final class ReferProfileObserver implements Observer {
    public final ReferFriendFragment fragment;

    public ReferProfileObserver(ReferFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The Event check must come first: a String is never an Event, so only non-Event values
        // reach the cast below.
        if (value instanceof Event) {
            String link = (String) ((Event) value).getContentIfNotHandled();
            if (link != null) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, link);
                // createChooser shows the picker every time instead of reusing a default share
                // target.
                fragment.startActivity(Intent.createChooser(intent, "Share Link"));
            }
        } else if (value != null) {
            // A non-null value that is neither an Event nor a String throws ClassCastException.
            fragment.profileViewModel.emailField.e((String) value);
        }
    }
}
