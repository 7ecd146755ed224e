/*
 * Shows one row per search-history entry, and each row holds a nested list of ContentEntity stored
 * under that entry's title in groupedItems. The constructor registers an ItemsObserver on the view
 * model's searchHistory with no lifecycle owner, and that observer adds new entries to items and
 * notifies their positions. groupedItems must be set before any row binds, because
 * onBindViewHolder reads from it directly. Each bind gives the row a new ContentAdapter built from
 * the holder's view model.
 */
package adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemListBinding;
import app.model.ContentEntity;
import app.model.SearchHistoryItem;
import app.viewmodel.ContentViewModel;

import com.bellarix.video.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.SortedMap;

public final class HomeShowsAdapter extends ListAdapter<SearchHistoryItem, HomeShowsAdapter.ShowViewHolder> {
    public ContentViewModel viewModel;
    /**
     * Starts null and is dereferenced in onBindViewHolder, so it has to be assigned before the
     * first bind. A title with no key gives the row a null list.
     */
    public SortedMap<String, ArrayList<ContentEntity>> groupedItems = null;
    /**
     * Filled by ItemsObserver with entries it has not seen before.
     */
    public ArrayList<SearchHistoryItem> items;

    {
        this.items = new ArrayList<>();
    }

    public HomeShowsAdapter(ContentViewModel contentViewModel) {
        super(new ShowDiffCallback());
        new HashSet<>();
        this.viewModel = contentViewModel;
        // observeForever is not tied to a lifecycle, so this observer stays registered until it is
        // removed explicitly.
        this.viewModel.searchHistory.observeForever(new ItemsObserver(this));
    }

    /**
     * Hands the list on and rebinds every row, so that each row shows its group of the current
     * groupedItems; the ListAdapter alone skips a list it already holds.
     */
    public final void updateItems(List<SearchHistoryItem> list) {
        submitList(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final ShowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemListBinding binding;
        binding = (ItemListBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_home_shows_layout, viewGroup, false, null);
        return new ShowViewHolder(binding, viewModel);
    }

    @Override
    public final void onBindViewHolder(@NonNull ShowViewHolder showViewHolder, int i) {
        SearchHistoryItem item = getItem(i);
        // Looks the entry up by its exact title; for example, an entry titled "drama" shows
        // groupedItems.get("drama").
        List<ContentEntity> list = groupedItems.get(item.title);
        showViewHolder.binding.setSearchText(item.title);
        showViewHolder.binding.setItems(list);
        showViewHolder.binding.refresh();
        // Each bind creates a new ContentAdapter, so a recycled row never keeps the previous row's
        // nested adapter.
        showViewHolder.binding.setItemModel(new ContentAdapter(showViewHolder.viewModel));
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        Log.i("c", "onDetachedFromRecyclerView");
    }

    public static final class ShowDiffCallback extends DiffUtil.ItemCallback<SearchHistoryItem> {
        @Override
        public final boolean areContentsTheSame(@NonNull SearchHistoryItem oldItem, @NonNull SearchHistoryItem newItem) {
            // Both checks use equals, so an entry with any changed field is treated as a different
            // item, removed and inserted again, rather than updated in place.
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(@NonNull SearchHistoryItem oldItem, @NonNull SearchHistoryItem newItem) {
            return oldItem.equals(newItem);
        }
    }

    public static final class ShowViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public ItemListBinding binding;
        public ContentViewModel viewModel;

        public ShowViewHolder(ItemListBinding itemView, ContentViewModel contentViewModel) {
            super(itemView.getRoot());
            binding = itemView;
            viewModel = contentViewModel;
        }
    }
}
