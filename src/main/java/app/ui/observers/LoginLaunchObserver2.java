/*
 * On a true event, starts the login activity for a result from the details fragment, with action
 * extra 7 and request code 4000. startActivityFromFragment routes the result back to this details
 * fragment.
 */
package app.ui.observers;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.bellarix.video.ui.LoginActivity;
import com.bellarix.video.ui.fragment.DetailsFragment;

import app.util.event.Event;

public final class LoginLaunchObserver2 implements Observer {
    public final DetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DetailsFragment detailsFragment = this.fragment;
        Boolean bool = (Boolean) ((Event) obj).getContent();
        if (bool != null && bool) {
            detailsFragment.getClass();
            Bundle bundle = new Bundle();
            Intent intent = new Intent(detailsFragment.getContext(), LoginActivity.class);
            intent.putExtra("action", 7);
            // The bundle is empty, so putExtras adds nothing beyond the action extra.
            intent.putExtras(bundle);
            detailsFragment.activity.startActivityFromFragment(detailsFragment, intent, 4000);
        }
    }

    public LoginLaunchObserver2(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }
}
