/*
 * On a true one-shot event, starts the player for the details fragment's current content,
 * returning the result to the fragment under request code 4001.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.ui.fragment.DetailsFragment;

public final class PlaybackIntentObserver implements Observer {
  public final DetailsFragment fragment;

  public PlaybackIntentObserver(DetailsFragment detailsFragment) {
    this.fragment = detailsFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    DetailsFragment detailsFragment = this.fragment;
    Boolean bool = (Boolean) ((Event) obj).getContentIfNotHandled();
    if (bool != null && bool.booleanValue()) {
      // createPlayerIntent receives true, -1 for both indices, and whatever contentLive holds at
      // this moment, which may be null.
      detailsFragment.activity.startActivityFromFragment(detailsFragment, detailsFragment.createPlayerIntent(true, -1, -1, detailsFragment.detailsViewModel.contentLive.getValue(), null), 4001);
    }
  }
}
