/*
 * Pushes a non-empty list from a LiveData into the DetailsFragment's episode adapter, together
 * with the current content entity, and redraws it.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import com.bellarix.video.ui.fragment.DetailsFragment;

import java.util.List;

import app.data.ListItem;
import app.model.ContentEntity;

public final class ContentListObserver implements Observer {

    public final DetailsFragment fragment;

    public ContentListObserver(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        List<ListItem> itemList = (List<ListItem>) o;
        // A null or empty list leaves the adapter untouched, so it keeps its previous rows;
        // otherwise the adapter holds this same list object, not a copy, and notifyDataSetChanged
        // rebinds every row.
        if(itemList != null && itemList.size() > 0) {
            final EpisodeListFragment episodeListFragment = fragment.episodesFragment;
            ContentEntity settings = fragment.detailsViewModel.contentLive.getValue();
            EpisodeListFragment.EpisodeAdapter episodeAdapter = episodeListFragment.adapter;
            episodeAdapter.items = itemList;
            episodeAdapter.settings = settings;
            episodeAdapter.notifyDataSetChanged();
        }
    }
}
