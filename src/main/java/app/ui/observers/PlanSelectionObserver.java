/*
 * Handles a selected index from DetailsFragment by storing it as seasonIndex. For content whose
 * ageGroup starts with "18" outside trailer mode it shows AgeRestrictedDialogFragment; otherwise
 * it launches the episode activity for that index with request code 4001.
 */
package app.ui.observers;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.bellarix.video.ui.fragment.DetailsFragment;

import app.model.ContentEntity;
import app.util.event.Event;

public final class PlanSelectionObserver implements Observer {

    public final DetailsFragment fragment;

    public PlanSelectionObserver(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Event<Integer> event = (Event<Integer>) o;
        ContentEntity settings = fragment.detailsViewModel.contentLive.getValue();
        final Integer itemEvent = event.getContent();
        fragment.seasonIndex = itemEvent;
        // contentLive must already hold a value, since ageGroup is read without a null check; an
        // ageGroup such as "18+" opens the dialog with the entity as its "contentEntity" argument
        // even when the index is null.
        if (settings.ageGroup.startsWith("18") && !fragment.isTrailer) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("contentEntity", settings);
            AgeRestrictedDialogFragment dialogFragment = new AgeRestrictedDialogFragment();
            dialogFragment.setArguments(bundle);
            dialogFragment.show(fragment.activity.getSupportFragmentManager(), AgeRestrictedDialogFragment.class.getSimpleName());
        } else if (itemEvent != null) {
            int index = itemEvent;
            Intent intent = DetailsFragment.createEpisodeIntent(fragment, index);
            fragment.activity.startActivityFromFragment(fragment, intent, 4001);
        }
    }

}
