package adapter;

import android.view.View;

import app.viewmodel.BillingViewModel2;

/**
 * Handles a tap on the whole plan row and does what PlanItemClickListener does for the radio. It
 * stores the position in PlanAdapter.selectedPosition, rebinds all rows so the styling follows,
 * and calls onBuyClick.
 */
public class PlanSelectClickListener implements View.OnClickListener {

    public final int position;
    public final BillingViewModel2 listener;
    public final PlanAdapter.PlanViewHolder holder;

    public PlanSelectClickListener(PlanAdapter.PlanViewHolder holder, int position, BillingViewModel2 listener) {
        this.holder = holder;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        PlanAdapter.selectedPosition = position;
        PlanAdapter adapter = (PlanAdapter) this.holder.getBindingAdapter();
        PlanAdapter.selectedPosition = position;
        // notifyDataSetChanged must come after the position is stored, because the rebind reads
        // selectedPosition.
        adapter.notifyDataSetChanged();
        listener.onBuyClick(view);
    }
}
