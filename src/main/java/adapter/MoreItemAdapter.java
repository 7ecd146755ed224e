/*
 * Lists ContentEntity items through a data-bound MediaItemBinding, giving every row the same
 * SubcategoryViewModel. onCreateViewHolder passes the adapter's view model into each holder.
 * onBindViewHolder hands the row's item to setMedia, which sets both binding variables. The diff
 * callback never matches items, so each submitted list replaces every row.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MediaItemBinding;
import app.model.ContentEntity;
import app.viewmodel.SubcategoryViewModel;

public class MoreItemAdapter extends ListAdapter {
    public final SubcategoryViewModel listener;

    public MoreItemAdapter(SubcategoryViewModel listener) {
        super(new MoreItemDiffCallback());
        this.listener =listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every submitted item is a ContentEntity; any other type throws
        // ClassCastException.
        ContentEntity presenter = (ContentEntity) getItem(position);

        ((MoreItemViewHolder) holder).setMedia(presenter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MoreItemViewHolder(
                MediaItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false), listener);
    }

    public static class MoreItemViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public MediaItemBinding binding;
        public SubcategoryViewModel listener;

        public MoreItemViewHolder(
                @NonNull MediaItemBinding binding,
                SubcategoryViewModel listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        public void setMedia(ContentEntity presenter) {
            // Both variables are set on every bind, so a recycled holder takes the new item and
            // keeps the same view model.
            binding.setItem(presenter);
            binding.setViewModel2(listener);
        }
    }

    public static class MoreItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // False means any matched row would always be rebound.
            return false;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Returning false means no row is kept or moved between lists; each is removed and
            // reinserted.
            return false;
        }
       
    }


}
