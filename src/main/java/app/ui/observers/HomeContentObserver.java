/*
 * Opens the detail screen for a content item chosen on the home screen. Each unhandled Event logs
 * the selection by category and title, then starts DetailActivity with the entity as the
 * "contentEntity" extra. Request code 1001 routes the result back to the fragment.
 */
package app.ui.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.codec.CryptoUtils;
import app.model.ContentEntity;
import app.util.event.Event;
import com.bellarix.video.DetailActivity;
import com.bellarix.video.ui.fragment.HomeFragment;

public final class HomeContentObserver implements Observer {
    public final HomeFragment homeFragment;

    @Override
    public final void onChanged(Object o) {
        ContentEntity content = (ContentEntity)((Event)o).getContentIfNotHandled();
        // Already-handled events yield null, so a replayed value does not log or launch a second
        // time.
        if (content != null) {
            CryptoUtils.logSelectContent(homeFragment.activity, content.categoryName, content.title);
            Intent intent = new Intent(homeFragment.activity, DetailActivity.class);
            intent.putExtra("contentEntity", content);
            homeFragment.startActivityForResult(intent, 1001);
        }
    }

    public HomeContentObserver(HomeFragment fragment) {
        homeFragment = fragment;
    }
}
