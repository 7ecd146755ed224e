/*
 * Opens DetailActivity for a content id that arrives wrapped in an Event, and passes the id under
 * the "contentId" extra.
 */
package app.ui.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.bellarix.video.DetailActivity;
import com.bellarix.video.ui.fragment.HomeFragment;

import app.util.event.Event;

public final class DetailNavigationObserver implements Observer {
    public final HomeFragment fragment;
    
    @Override
    public final void onChanged(Object o) {
        // The cast assumes the observed LiveData only emits Event objects wrapping strings; any
        // other value throws ClassCastException.
        Event event = (Event) o;
        String contentId = (String) event.getContent();
        // No activity is started when the event yields no id.
        if (contentId != null) {
            Intent intent = new Intent(this.fragment.getContext(), DetailActivity.class);
            intent.putExtra("contentId", contentId);
            this.fragment.startActivity(intent);
        }
    }
    
    public DetailNavigationObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
