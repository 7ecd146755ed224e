/*
 * Starts MoreActivity under Robolectric with an intent whose integer "action" extra chooses what
 * it shows, then checks the outcome: for an unrecognised value, the toast text and that the
 * activity is finishing. For action 11 with a genre, it checks the grid fragment attached under
 * the tag "moreFragment", after putting a view model that already holds one title into that
 * fragment's binding.
 */
package com.bellarix.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.model.ContentEntity;
import app.ui.observers.MoreEpisodeFragment;
import app.viewmodel.SubcategoryViewModel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** MoreActivity picks its screen by the action extra; an action it does not know is for guests. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void unknownActionShowsTheGuestMessageAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("action", 42);
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();

        // The expected text ends in a space; assertEquals compares it exactly, so the toast must
        // keep that space.
        assertEquals("Guest mode is not Available ", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theGenreGridShowsTheTitlesItsViewModelAlreadyHolds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class)
                .putExtra("action", 11).putExtra("genre", "Drama");
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        MoreEpisodeFragment grid = (MoreEpisodeFragment) activity.getSupportFragmentManager().findFragmentByTag("moreFragment");
        ContentEntity title = new ContentEntity();
        title.id = "c-harbour";
        SubcategoryViewModel loaded = new SubcategoryViewModel(null);
        loaded.subcategoryContents = new MutableLiveData<>(Collections.singletonList(title));

        // Swaps a view model that already holds one title into the grid's binding.
        grid.binding.setViewModel(loaded);
        // executePendingBindings applies the new view model at once instead of on the next frame,
        // so the recycler's adapter holds the one-item list before it is counted.
        grid.binding.executePendingBindings();
        assertEquals(1, grid.binding.recycler.getAdapter().getItemCount());
    }
}
