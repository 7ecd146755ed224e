package app.ui.observers;

import androidx.lifecycle.Observer;

import com.bellarix.video.ui.fragment.ReferFriendFragment;

/**
 * Shows the referral link that DynamicLinkCompleteListener hands over (first a placeholder, then
 * the short link) in the link field, which the copy and share buttons read.
 */
public final class ReferProfileObserver implements Observer {
    public final ReferFriendFragment fragment;

    public ReferProfileObserver(ReferFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        String link = (String) value;
        if (link != null) {
            fragment.profileViewModel.emailField.e(link);
        }
    }
}
