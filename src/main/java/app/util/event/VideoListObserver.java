/*
 * Merges a loaded episode list into the activity and rebuilds the episode adapter from it. It then
 * loads cast media and starts playback.
 */
package app.util.event;

import androidx.lifecycle.Observer;

import com.bellarix.video.LandscapePlayerAndCastPayerActivity;

import adapter.EpisodeAdapter;

import java.util.ArrayList;
import java.util.Collection;

public final class VideoListObserver implements Observer {
    public final LandscapePlayerAndCastPayerActivity activity;

    public VideoListObserver(LandscapePlayerAndCastPayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ResultHolder resultHolder = (ResultHolder) o;
        if (resultHolder != null && resultHolder.isSuccess()) {
            Collection episodes = (Collection) resultHolder.value;
            // Successful results are appended to activity.episodes, which keeps the episodes
            // already loaded.
            activity.episodes.addAll(episodes);
        }
        EpisodeAdapter episodeAdapter = activity.episodeAdapter;
        ArrayList episodes = activity.episodes;
        // The adapter's own list is cleared and refilled, so it mirrors activity.episodes exactly
        // instead of holding earlier copies.
        episodeAdapter.episodes.clear();
        episodeAdapter.episodes.addAll(episodes);
        episodeAdapter.submitList(episodeAdapter.episodes);
        episodeAdapter.notifyDataSetChanged();
        // These calls also run after a null or failed result, and always after the adapter holds
        // the current episodes.
        activity.loadCastMedia();
        activity.startPlayback();
    }
}
