package adapter;

import androidx.lifecycle.Observer;

import app.model.SearchHistoryItem;

import java.util.List;

/**
 * Observes the list of shows and adds the new ones to the home shows adapter
 */
public final class ItemsObserver implements Observer<List<SearchHistoryItem>> {

    public final HomeShowsAdapter adapter;

    public ItemsObserver(HomeShowsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Appends to adapter.items each incoming item not already present there, judged by equals.
     * position is the item's index in the incoming list. Items already present are left as they
     * are.
     */
    @Override
    public final void onChanged(List<SearchHistoryItem> items) {
        int position = -1;
        for(SearchHistoryItem item:items){
            ++position;
            if(!adapter.items.contains(item)){
                adapter.items.add(item);
                adapter.notifyItemChanged(position);
            }
        }
    }
}
