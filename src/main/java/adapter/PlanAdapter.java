/*
 * Shows billing SkuDetails as selectable plan rows and tracks the chosen one in the static
 * selectedPosition, which starts at -1. Each bind installs two click listeners. Each listener sets
 * selectedPosition, refreshes the whole adapter and calls onBuyClick on the BillingViewModel2. The
 * rebind then draws the chosen row in its selected style and the rest in the normal style. Because
 * selectedPosition is static, every PlanAdapter instance shares it, and it persists after the
 * adapter is gone.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SubscriptionPlanBinding;
import app.viewmodel.BillingViewModel2;

import com.android.billingclient.api.SkuDetails;
import com.bellarix.video.R;

import java.util.ArrayList;

public class PlanAdapter extends ListAdapter {
    public final BillingViewModel2 listener;

    /**
     * The parameter is a plain ViewModel that gets cast, so passing anything other than a
     * BillingViewModel2 throws ClassCastException at construction.
     */
    public PlanAdapter(ViewModel listener) {
        super(new PlanDiffCallback());
        new ArrayList<>();

        this.listener =((BillingViewModel2)listener);


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every submitted item is a SkuDetails. The row's own Context is passed
        // in for color lookups.
        SkuDetails item = (SkuDetails) getItem(position);
        ((PlanViewHolder) holder).setSkuDetails(item, position, listener, holder.itemView.getContext());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new PlanViewHolder(
                SubscriptionPlanBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
    }

    /**
     * -1 means no plan is chosen. While it stays -1, setSkuDetails leaves every row's styling and
     * radio state as inflated or as an earlier bind left them.
     */
    public static int selectedPosition = -1;//default value

    public static class PlanViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public SubscriptionPlanBinding binding;

        public PlanViewHolder(
                @NonNull SubscriptionPlanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setSkuDetails(SkuDetails item, int position, BillingViewModel2 listener, Context context) {
            // This flushes updates still pending from an earlier bind before the new values are
            // assigned.
            binding.executePendingBindings();
            binding.setSkuDetails(item);
            binding.setPlanIndex(position);
            // Both listeners capture position at bind time. The full rebind they trigger installs
            // fresh listeners with current positions.
            binding.planRoot.setOnClickListener(new PlanSelectClickListener(this, position, listener));
            binding.selectRadio.setOnClickListener(new PlanItemClickListener(this, position, listener));
            // Example: with selectedPosition 2, row 2 gets plan_select, black title and period
            // text, colorPrimary price and a checked radio. Every other row gets plan_normal,
            // sub_pack_normal text and an unchecked radio.
            if (selectedPosition > -1) {
                if (selectedPosition == position) {
                    binding.planRoot.setBackgroundResource(R.drawable.plan_select);
                    binding.titleText.setTextColor(context.getResources().getColor(R.color.black));
                    binding.priceText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    binding.periodText.setTextColor(context.getResources().getColor(R.color.black));

                    binding.selectRadio.setChecked(true);

                } else {
                    binding.planRoot.setBackgroundResource(R.drawable.plan_normal);
                    binding.titleText.setTextColor(context.getResources().getColor(R.color.sub_pack_normal));
                    binding.priceText.setTextColor(context.getResources().getColor(R.color.sub_pack_normal));
                    binding.periodText.setTextColor(context.getResources().getColor(R.color.sub_pack_normal));

                    binding.selectRadio.setChecked(false);
                }
            }

        }
    }

    public static class PlanDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return false;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Returning false means each submitList removes and reinserts every row.
            return false;
        }
    }

}
