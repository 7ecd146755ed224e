/*
 * Opens MoreActivity for a genre when an unhandled genre event arrives for HomeFragment. Null
 * content is ignored.
 */
package app.ui.observers;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.bellarix.video.MoreActivity;
import com.bellarix.video.ui.fragment.HomeFragment;

import app.util.event.Event;

public final class GenreObserver2 implements Observer<Event<String>>
{
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Event<String> event)
    {
        String latest = event.getContentIfNotHandled();

        if (latest != null)
        {
            Bundle options = new Bundle();
            // prepare the intent for showing more items of the genre
            Intent moreIntent = new Intent(fragment.getContext(), MoreActivity.class);
            // MoreActivity receives action code 11 and the genre string. The options bundle is
            // empty, so putExtras adds nothing.
            moreIntent.putExtra("action", 11);
            moreIntent.putExtra("genre", latest);
            moreIntent.putExtras(options);
            // launch the activity for showing more items
            fragment.startActivity(moreIntent);
        }

        return;
    }
    public GenreObserver2(HomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
