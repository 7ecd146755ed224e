/*
 * Shows upcoming releases as data-bound rows. Each bind sets the DownloadViewModel, the row
 * position as the notification id, and the item. Before the item is bound, it gets a new
 * observable seeded from notificationEnabled, so the row's notification state starts from the
 * item's flag on every bind.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UpcomingItemBinding;
import app.events.UpcomingResponse;
import app.viewmodel.DownloadViewModel;

import com.bellarix.video.R;

/**
 * This adapter is used on Upcoming page to display the upcoming releases
 */
public final class UpcomingAdapter extends ListAdapter<UpcomingResponse.UpcomingData, UpcomingAdapter.UpcomingViewHolder> {
    /**
     * One view model shared by every row.
     */
    public final DownloadViewModel viewModel;

    public UpcomingAdapter(DownloadViewModel viewModel) {
        super(new UpcomingDiffCallback());
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public final UpcomingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new UpcomingViewHolder((UpcomingItemBinding) ViewDataBinding.inflateInternal(LayoutInflater
                .from(viewGroup.getContext()), R.layout.item_upcomping, viewGroup, false, null));
    }

    @Override
    public final void onBindViewHolder(@NonNull UpcomingViewHolder upcomingViewHolder, int i) {
        final UpcomingResponse.UpcomingData item = getItem(i);
        upcomingViewHolder.binding.setViewModel(viewModel);
        // The id is the adapter position at bind time; for example, the item at position 3 gets id
        // 3, and it shifts if rows are inserted or removed before it.
        upcomingViewHolder.binding.setNotificationId(i);
        // Each bind gives the item a fresh observable holding its current state
        item.bindable = new androidx.databinding.j_2();
        item.bindable.e(item.notificationEnabled);
        // Set after bindable is replaced, so the binding reads the new observable.
        upcomingViewHolder.binding.setUpcomingItem(item);
    }

    public static final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public UpcomingItemBinding binding;

        public UpcomingViewHolder(UpcomingItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public static final class UpcomingDiffCallback extends DiffUtil.ItemCallback<UpcomingResponse.UpcomingData> {
        @Override
        public final boolean areContentsTheSame(@NonNull UpcomingResponse.UpcomingData oldItem, @NonNull UpcomingResponse.UpcomingData newItem) {
            // Both checks return false, so each submitted list replaces all rows rather than
            // updating matching ones.
            return false;
        }

        @Override
        public final boolean areItemsTheSame(@NonNull UpcomingResponse.UpcomingData oldItem, @NonNull UpcomingResponse.UpcomingData newItem) {
            return false;
        }
    }
}
