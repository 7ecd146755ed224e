/*
 * Shows ContentEntity rows through data binding, and every row is bound to its item and to one
 * shared ContentViewModel. The ListAdapter diffs each submitted list with the id-based callback
 * below, and onBindViewHolder takes the current item by position from that diffed list.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemInfoBinding;
import app.model.ContentEntity;
import app.viewmodel.ContentViewModel;

import com.bellarix.video.R;

/**
 * This adapter is used to display the content items in the content list
 */
public final class ContentAdapter extends ListAdapter<ContentEntity, ContentAdapter.ContentViewHolder> {

    /**
     * Given to every view holder when it is created and bound as the row's state variable, so all
     * rows share this one view model.
     */
    public ContentViewModel viewModel;

    public ContentAdapter(ContentViewModel viewModel) {
        super(new ContentDiffCallback());
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public final ContentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates layout_content_item through data binding without attaching it to the parent,
        // because RecyclerView adds the row view itself.
        return new ContentViewHolder((ItemInfoBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(viewGroup.getContext()), R.layout.layout_content_item,
                viewGroup, false, null),viewModel);
    }

    @Override
    public final void onBindViewHolder(@NonNull ContentViewHolder contentViewHolder, int i) {
        ContentEntity contentEntity = getItem(i);
        contentViewHolder.binding.setItem(contentEntity);
        // Uses the view model the holder received at creation rather than the field, so
        // reassigning viewModel affects only holders created after that.
        contentViewHolder.binding.setState(contentViewHolder.listener);
    }

    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public ItemInfoBinding binding;
        public ContentViewModel listener;
        public static final int viewType = 0;

        public ContentViewHolder(ItemInfoBinding itemView, ContentViewModel viewModel) {
            super(itemView.getRoot());
            binding = itemView;
            listener = viewModel;
        }
    }

    public static final class ContentDiffCallback extends DiffUtil.ItemCallback<ContentEntity> {

        @Override
        public final boolean areContentsTheSame(@NonNull ContentEntity oldItem, @NonNull ContentEntity newItem) {
            // Contents count as the same whenever the ids match, so if an item keeps its id but
            // changes another field, the diff does not rebind it.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public final boolean areItemsTheSame(@NonNull ContentEntity oldItem, @NonNull ContentEntity newItem) {
            return oldItem.id.equals(newItem.id);
        }
    }
}
