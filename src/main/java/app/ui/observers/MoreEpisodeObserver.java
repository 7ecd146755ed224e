/*
 * Opens DetailActivity for an episode picked in MoreEpisodeFragment. For each unhandled Event it
 * logs the selection by category and title, then starts the activity with the entity as
 * "contentEntity".
 */
package app.ui.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.codec.CryptoUtils;
import app.model.ContentEntity;
import app.util.event.Event;
import com.bellarix.video.DetailActivity;

public final class MoreEpisodeObserver implements Observer {

    public final MoreEpisodeFragment parentFragment;

    public MoreEpisodeObserver(MoreEpisodeFragment fragment) {
        parentFragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ContentEntity content = (ContentEntity)((Event)o).getContentIfNotHandled();
        if (content != null) {
            MoreEpisodeFragment fragment = parentFragment;
            CryptoUtils.logSelectContent(fragment.activity, content.categoryName, content.title);
            Intent intent = new Intent(fragment.activity, DetailActivity.class);
            // If a DetailActivity is already in the task, the activities above it are cleared
            // instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("contentEntity", content);
            fragment.startActivity(intent);
        }
    }
}
