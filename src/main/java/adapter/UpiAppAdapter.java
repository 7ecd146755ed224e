/*
 * Lists UPI apps in a bottom sheet as data-bound rows, and each row is bound to the
 * SubscriptionViewModel and to its own UpiAppInfo as the callback. The list is handed over once,
 * from the constructor.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HeaderBinding;
import app.ui.observers.UpiAppsBottomSheet;
import app.viewmodel.SubscriptionViewModel;

import com.bellarix.video.R;

import java.util.ArrayList;

public final class UpiAppAdapter extends ListAdapter<UpiAppsBottomSheet.UpiAppInfo, UpiAppAdapter.UpiAppViewHolder> {
    /**
     * Shared by every row as the binding's view model.
     */
    public SubscriptionViewModel listener;

    public UpiAppAdapter(SubscriptionViewModel subscriptionViewModel,ArrayList<UpiAppsBottomSheet.UpiAppInfo> list) {
        super(new UpiAppDiffCallback());
        this.listener = subscriptionViewModel;
        // Called from the constructor; with no previous list, ListAdapter takes the first list
        // without diffing it.
        submitList(list);
    }

    @NonNull
    @Override
    public final UpiAppViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates upi_app_list_item unattached, and RecyclerView adds it to the list.
        return new UpiAppViewHolder((HeaderBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(viewGroup.getContext()), R.layout.upi_app_list_item, viewGroup,false, null));
    }

    @Override
    public final void onBindViewHolder(@NonNull UpiAppViewHolder upiAppViewHolder, int i) {
        UpiAppsBottomSheet.UpiAppInfo appInfo = getItem(i);
        upiAppViewHolder.binding.setViewModel(listener);
        // The row's own UpiAppInfo is bound as the callback variable.
        upiAppViewHolder.binding.setCallback(appInfo);
    }

    public static final class UpiAppDiffCallback extends DiffUtil.ItemCallback<UpiAppsBottomSheet.UpiAppInfo> {
        @Override
        public final boolean areContentsTheSame(@NonNull UpiAppsBottomSheet.UpiAppInfo oldItem, @NonNull UpiAppsBottomSheet.UpiAppInfo newItem) {
            // Both checks return false, so any later list replaces every row.
            return false;
        }

        @Override
        public final boolean areItemsTheSame(@NonNull UpiAppsBottomSheet.UpiAppInfo oldItem, @NonNull UpiAppsBottomSheet.UpiAppInfo newItem) {
            return false;
        }
    }

    public static final class UpiAppViewHolder extends RecyclerView.ViewHolder {
        public HeaderBinding binding;
        public static final int viewType = 0;

        public UpiAppViewHolder(HeaderBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
