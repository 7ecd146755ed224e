/*
 * LiveData observer that the reels fragment registers on its view model's result events. It opens
 * the detail screen for the delivered content entity. A null content, as getContentIfNotHandled
 * yields for an event it has already given out, opens nothing.
 */
package app.util.event;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.model.ContentEntity;
import com.bellarix.video.DetailActivity;

public final class DetailOpenObserver implements Observer {
    public final ReelsFragment fragment;


    public final void onChanged(Object value) {
        // The cast assumes every value posted is an Event wrapping a ContentEntity, and any other
        // payload throws ClassCastException.
        ContentEntity it = (ContentEntity) ((Event) value).getContentIfNotHandled();
        if (it != null) {
            ReelsFragment reelsFragment = this.fragment;
            Intent intent = new Intent(reelsFragment.activity, DetailActivity.class);
            // An existing DetailActivity in the task is reused and activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The entity is passed under the key contentEntity, which the receiving screen reads
            // by the same key.
            intent.putExtra("contentEntity", it);
            reelsFragment.startActivity(intent);
        }

    }

    public DetailOpenObserver(ReelsFragment fragment) {
        this.fragment = fragment;
    }
}
