/*
 * Shows search results as data-bound rows, and each row is bound to its ContentEntity and to the
 * SearchViewModel given at construction. Lists arrive through ListAdapter.submitList and are
 * diffed in the background before the rows are bound.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDetailBinding;
import app.model.ContentEntity;
import app.viewmodel.SearchViewModel;

import com.bellarix.video.R;

/**
 * This adapter is used to display the search results
 */
public final class SearchAdapter extends ListAdapter<ContentEntity, SearchAdapter.SearchViewHolder> {
    /**
     * Passed to every holder when it is created and set as each row's view model.
     */
    public final SearchViewModel viewModel;

    public SearchAdapter(SearchViewModel viewModel) {
        super(new SearchDiffCallback());
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public final SearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates layout_search_item unattached, and RecyclerView adds it to the list.
        return new SearchViewHolder((ItemDetailBinding) ViewDataBinding.inflateInternal(LayoutInflater
                .from(viewGroup.getContext()), R.layout.layout_search_item, viewGroup, false, null),viewModel);
    }

    @Override
    public final void onBindViewHolder(@NonNull SearchViewHolder searchViewHolder, int i) {
        final ContentEntity contentsItem = getItem(i);
        searchViewHolder.binding.setItemModel(contentsItem);
        // Uses the holder's stored view model; the field is final, so this is always the same
        // object.
        searchViewHolder.binding.setViewModel(searchViewHolder.listener);
    }

    public static final class SearchViewHolder extends RecyclerView.ViewHolder {
        public ItemDetailBinding binding;
        public SearchViewModel listener;
        public static final int viewType = 0;

        public SearchViewHolder(ItemDetailBinding itemView, SearchViewModel viewModel) {
            super(itemView.getRoot());
            binding = itemView;
            listener = viewModel;
        }
    }

    public static final class SearchDiffCallback extends DiffUtil.ItemCallback<ContentEntity> {
        @Override
        public final boolean areContentsTheSame(@NonNull ContentEntity oldItem, @NonNull ContentEntity newItem) {
            // Both checks return false, so a new list is applied as the removal of every old row
            // and the insertion of every new one.
            return false;
        }

        @Override
        public final boolean areItemsTheSame(@NonNull ContentEntity oldItem, @NonNull ContentEntity newItem) {
            return false;
        }
    }
}
