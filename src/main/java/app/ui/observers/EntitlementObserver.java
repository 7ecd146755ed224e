/*
 * When an entitlement event carries true, puts the details fragment into trailer mode and opens
 * the episode screen for its current season index.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.ui.fragment.DetailsFragment;

public final class EntitlementObserver implements Observer {
  public final DetailsFragment fragment;

  public EntitlementObserver(DetailsFragment detailsFragment) {
    this.fragment = detailsFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    DetailsFragment detailsFragment = this.fragment;
    Boolean bool = (Boolean) ((Event) obj).getContentIfNotHandled();
    if (bool != null && bool.booleanValue()) {
      // The flag is set before the launch. TrailerCheckObserver reads isTrailer to skip the
      // age-restriction dialog.
      detailsFragment.isTrailer = true;
      detailsFragment.activity.startActivityFromFragment(detailsFragment, DetailsFragment.createEpisodeIntent(detailsFragment, detailsFragment.seasonIndex), 4001);
    }
  }
}
