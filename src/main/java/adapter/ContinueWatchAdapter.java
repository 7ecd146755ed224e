/*
 * Shows continue-watching entries (CachedPackage) as data-bound rows, and each row has a menu
 * button that opens options for its entry. Binding sets the item and the shared view model on the
 * row, tags the button with the item and attaches a new MoreOptionsClickListener that holds this
 * adapter and the item. That listener reads context and viewModel back from this adapter when the
 * button is clicked.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBinding;
import app.model.CachedPackage;
import app.viewmodel.ContentViewModel;

import com.bellarix.video.R;

public final class ContinueWatchAdapter extends ListAdapter<CachedPackage, ContinueWatchAdapter.ContinueWatchViewHolder> {

    /**
     * Read by MoreOptionsClickListener at click time to theme and build its popup menu.
     */
    public Context context;
    /**
     * Bound into every row and used by the popup's actions to post events and start the delete
     * request.
     */
    public final ContentViewModel viewModel;

    public ContinueWatchAdapter(ContentViewModel viewModel, Context applicationContext) {
        super(new ContinueWatchDiffCallback());
        this.context = applicationContext;
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public final ContinueWatchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates layout_continue_watch unattached, and RecyclerView adds it to the list.
        return new ContinueWatchViewHolder((ProfileBinding) ViewDataBinding.inflateInternal(LayoutInflater
                .from(viewGroup.getContext()), R.layout.layout_continue_watch, viewGroup, false, null));
    }

    @Override
    public final void onBindViewHolder(@NonNull ContinueWatchViewHolder viewHolder, int i) {
        CachedPackage item = getItem(i);
        ContentViewModel viewModel1 = viewModel;
        viewHolder.binding.setItem(item);
        viewHolder.binding.setViewModel(viewModel1);
        // The tag and the listener are replaced on each bind, so a recycled row's button always
        // acts on the entry now at its position.
        viewHolder.menuButton.setTag(item);
        viewHolder.menuButton.setOnClickListener(new MoreOptionsClickListener(this, item));
    }

    public static final class ContinueWatchViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageButton menuButton;
        public static final int viewType = 0;
        public ProfileBinding binding;

        public ContinueWatchViewHolder(ProfileBinding itemView) {
            super(itemView.getRoot());
            // The binding's editButton is kept as the menu button and later serves as the popup's
            // anchor view.
            menuButton = itemView.editButton;
            binding = itemView;
        }
    }

    /**
     * areItemsTheSame depends only on episodeId, which must be non-null on the old item or equals
     * throws. areContentsTheSame compares the whole items.
     */
    public static final class ContinueWatchDiffCallback extends DiffUtil.ItemCallback<CachedPackage> {

        @Override
        public final boolean areContentsTheSame(@NonNull CachedPackage oldItem, @NonNull CachedPackage newItem) {
            // Relies on CachedPackage.equals, so the row is rebound whenever that comparison finds
            // any difference.
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(@NonNull CachedPackage oldItem, @NonNull CachedPackage newItem) {
            return oldItem.episodeId.equals(newItem.episodeId);
        }
    }
}
