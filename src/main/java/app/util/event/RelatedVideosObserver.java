/*
 * Copies categories from a related-videos result into the activity's loadedKeys collection.
 */
package app.util.event;

import androidx.lifecycle.Observer;

import com.bellarix.video.LandscapePlayerAndCastPayerActivity;

import java.util.Collection;
import java.util.List;

import relation.SeasonGroup;

public final class RelatedVideosObserver implements Observer {
    public final LandscapePlayerAndCastPayerActivity activity;

    public RelatedVideosObserver(LandscapePlayerAndCastPayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ResultHolder resultHolder = (ResultHolder) o;
        // A null or failed result is ignored, and nothing in the activity changes.
        if (resultHolder != null && resultHolder.isSuccess()) {
            List<SeasonGroup> relatedVideos = (List<SeasonGroup>) resultHolder.value;
            // Only the first group's categories are added. An empty list adds nothing, and a
            // repeated result adds the same categories again unless loadedKeys itself rejects
            // duplicates.
            if (relatedVideos.size() > 0) {
                Collection episodeKeys = activity.loadedKeys;
                episodeKeys.addAll(relatedVideos.get(0).categories);
            }
        }
    }
}
