/*
 * Decides how to play the details fragment's content. It starts the player directly unless the
 * content's age group begins with "18" and the fragment is not in trailer mode. In that case it
 * shows an AgeRestrictedDialogFragment instead. The event payload itself is not read.
 */
package app.ui.observers;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.model.ContentEntity;
import app.util.event.Event;
import com.bellarix.video.ui.fragment.DetailsFragment;

public final class TrailerCheckObserver implements Observer {
  public final DetailsFragment fragment;

  public TrailerCheckObserver(DetailsFragment detailsFragment) {
    this.fragment = detailsFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    DetailsFragment detailsFragment = this.fragment;
    Event event = (Event) obj;
    ContentEntity value = detailsFragment.detailsViewModel.contentLive.getValue();
    // Example: ageGroup "18+" with isTrailer false shows the dialog, while ageGroup "13", or
    // isTrailer true, plays directly. Null content also plays directly.
    if (value == null || !value.ageGroup.startsWith("18") || detailsFragment.isTrailer) {
      detailsFragment.activity.startActivityFromFragment(detailsFragment, detailsFragment.createPlayerIntent(true, -1, -1, detailsFragment.detailsViewModel.contentLive.getValue(), null), 4001);
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("contentEntity", value);
    // The dialog receives the entity under "contentEntity", with "trailer" set to true.
    bundle.putBoolean("trailer", true);
    AgeRestrictedDialogFragment ageRestrictedDialogFragment = new AgeRestrictedDialogFragment();
    ageRestrictedDialogFragment.setArguments(bundle);
    ageRestrictedDialogFragment.show(detailsFragment.activity.getSupportFragmentManager(), AgeRestrictedDialogFragment.class.getSimpleName());
  }
}
