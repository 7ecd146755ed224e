/*
 * Handles a tap on a plan row's radio button. It records the row as the selected plan, rebinds
 * every row of the adapter so only that one shows as chosen, and then passes the view to the
 * billing view model's onBuyClick.
 */
package adapter;

import android.view.View;

import app.viewmodel.BillingViewModel2;

public class PlanItemClickListener implements View.OnClickListener {

    public final int position;
    public final BillingViewModel2 listener;
    public final PlanAdapter.PlanViewHolder holder;

    public PlanItemClickListener(PlanAdapter.PlanViewHolder holder, int position, BillingViewModel2 listener) {
        this.holder = holder;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        PlanAdapter.selectedPosition = position;
        // The cast expects the adapter that bound this holder to be a PlanAdapter.
        PlanAdapter adapter = (PlanAdapter) this.holder.getBindingAdapter();
        PlanAdapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        listener.onBuyClick(view);
    }
}
