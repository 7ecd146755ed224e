/*
 * Opens the episode screen for a content id carried by a one-shot Event, launching it from the
 * details fragment so the result comes back to that fragment.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.ui.fragment.DetailsFragment;

public final class ContentIdObserver implements Observer {
  public final DetailsFragment fragment;

  public ContentIdObserver(DetailsFragment detailsFragment) {
    this.fragment = detailsFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    DetailsFragment detailsFragment = this.fragment;
    Integer num = (Integer) ((Event) obj).getContentIfNotHandled();
    if (num != null) {
      // Request code 4001 sends the launched activity's result to this fragment's
      // onActivityResult. A null payload skips the launch.
      detailsFragment.activity.startActivityFromFragment(detailsFragment, DetailsFragment.createEpisodeIntent(detailsFragment, num.intValue()), 4001);
    }
  }
}
