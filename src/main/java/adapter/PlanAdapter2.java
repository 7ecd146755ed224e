/*
 * Shows subscription packages as selectable rows and binds each row to the detail view model, its
 * package and its position. The selection lives in the static selectedPosition. The row listener
 * and the radio-button listener write the tapped position there and call notifyDataSetChanged. The
 * rebind that follows paints that row as chosen and every other row as normal. Lists are diffed
 * with a callback that never matches two items.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DurationOptionBinding;
import app.events.PriceListResponse;
import app.viewmodel.DetailViewModel;

import com.bellarix.video.R;

public final class PlanAdapter2 extends ListAdapter<PriceListResponse.SubscriptionPackage, PlanAdapter2.PlanViewHolder> {
    public final DetailViewModel viewModel;
    /**
     * The cast means only a DetailViewModel can be passed; any other ViewModel subclass throws
     * ClassCastException here.
     */
    public PlanAdapter2(ViewModel viewModel){
        super(new PlanDiffCallback());
        this.viewModel = (DetailViewModel) viewModel;
    }
    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        DurationOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.new_priceitem_old_app, parent, false);

        return new PlanViewHolder(binding);
    }

    /**
     * Static, so one value is shared by every PlanAdapter2 instance and outlives any one of them;
     * -1 means no row is chosen.
     */
    public static int selectedPosition  = -1;
    @Override
    public void onBindViewHolder(final @NonNull PlanViewHolder holder, final int position) {
        final PriceListResponse.SubscriptionPackage item = getItem(position);
        final DetailViewModel viewModel = this.viewModel;
        holder.binding.setPlanViewModel(viewModel);
        holder.binding.setPlan(item);
        holder.binding.setSelectedId(position);

        // Both listeners capture this bind's position; the full rebind after each click gives them
        // fresh positions.
        holder.binding.rootLayout.setOnClickListener(new PlanItemClickListener2(holder, position, viewModel));

        holder.binding.radioButton.setOnClickListener(new PlanCheckedClickListener(holder, position, viewModel));

        final Context context = holder.itemView.getContext();
        // While selectedPosition is -1, the row's background, text colours and radio state are not
        // touched.
        if (selectedPosition > -1) {
            final DurationOptionBinding mBinding = holder.binding;
            // Example: with selectedPosition 2, row 2 gets plan_select, black price and title, a
            // colorPrimary duration and a checked radio; rows 0, 1 and 3 get plan_normal,
            // sub_pack_normal text and an unchecked radio.
            if (selectedPosition == position) {
                mBinding.rootLayout.setBackgroundResource(R.drawable.plan_select);
                mBinding.priceText.setTextColor(context.getResources().getColor(R.color.black));
                mBinding.durationText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                mBinding.titleText.setTextColor(context.getResources().getColor(R.color.black));
                mBinding.radioButton.setChecked(true);
            } else {
                mBinding.rootLayout.setBackgroundResource(R.drawable.plan_normal);
                mBinding.priceText.setTextColor(context.getResources().getColor(R.color.sub_pack_normal));
                mBinding.durationText.setTextColor(context.getResources().getColor(R.color.sub_pack_normal));
                mBinding.titleText.setTextColor(context.getResources().getColor(R.color.sub_pack_normal));
                mBinding.radioButton.setChecked(false);
            }
        }
    }

    /**
     * Both checks return false, so every submitted list is diffed as a removal of all old rows and
     * an insertion of all new ones.
     */
    public static final class PlanDiffCallback extends DiffUtil.ItemCallback<PriceListResponse.SubscriptionPackage> {
        @Override
        public boolean areItemsTheSame(@NonNull PriceListResponse.SubscriptionPackage oldItem, @NonNull PriceListResponse.SubscriptionPackage newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull PriceListResponse.SubscriptionPackage oldItem, @NonNull PriceListResponse.SubscriptionPackage newItem) {
            return false;
        }
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can set its variables and reach the row's
     * views.
     */
    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public DurationOptionBinding binding;

        public PlanViewHolder(@NonNull final DurationOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }



}
