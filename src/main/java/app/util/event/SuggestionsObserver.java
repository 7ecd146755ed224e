/*
 * Adds successful suggestion results to the activity's trailer list and refreshes the trailer
 * adapter from that list.
 */
package app.util.event;

import androidx.lifecycle.Observer;

import com.bellarix.video.LandscapePlayerAndCastPayerActivity;

import adapter.TrailerAdapter;

import java.util.Collection;

public final class SuggestionsObserver implements Observer {
    public final LandscapePlayerAndCastPayerActivity activity;

    public SuggestionsObserver(LandscapePlayerAndCastPayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ResultHolder resultHolder = (ResultHolder) o;
        if (resultHolder != null && resultHolder.isSuccess()) {
            // Each successful emission is appended, not substituted, so the trailer list grows
            // across emissions.
            Collection trailers = (Collection) resultHolder.value;
            activity.trailers.addAll(trailers);
        }
        // This runs even for null or failed results, so the adapter is redrawn with whatever the
        // list already holds.
        TrailerAdapter trailerAdapter = activity.trailerAdapter;
        trailerAdapter.submitList(activity.trailers);
        trailerAdapter.notifyDataSetChanged();
    }
}
