/*
 * On a true event, starts MoreActivity for a result from the details fragment with action extra 3
 * and request code 4000. LoginLaunchObserver2 uses the same request code, so the two launches
 * differ only in target activity and action extra.
 */
package app.ui.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.bellarix.video.MoreActivity;
import com.bellarix.video.ui.fragment.DetailsFragment;

import app.util.event.Event;

public final class MoreLaunchObserver implements Observer {
    public final DetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DetailsFragment detailsFragment = this.fragment;
        Boolean bool = (Boolean) ((Event) obj).getContent();
        if (bool != null && bool) {
            detailsFragment.getClass();
            Intent intent = new Intent(detailsFragment.activity, MoreActivity.class);
            intent.putExtra("action", 3);
            detailsFragment.activity.startActivityFromFragment(detailsFragment, intent, 4000);
        }
    }

    public MoreLaunchObserver(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }
}
