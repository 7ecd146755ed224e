/*
 * Handles a tap anywhere on a plan row, with the same steps as the radio-button listener: store
 * the position as the static selection, rebind all rows, then forward the click to the detail view
 * model.
 */
package adapter;

import android.view.View;

import app.viewmodel.DetailViewModel;

public final class PlanItemClickListener2 implements View.OnClickListener {
    public final PlanAdapter2.PlanViewHolder holder;
    public final int position;

    public final DetailViewModel model;

    public PlanItemClickListener2(final PlanAdapter2.PlanViewHolder holder,
                                  final int position, final DetailViewModel model) {
        this.holder = holder;
        this.position = position;

        this.model = model;
    }

    @Override
    public void onClick(final View view) {
        PlanAdapter2.selectedPosition = position;

        // The adapter is taken from the holder at click time rather than stored, so it is
        // whichever adapter last bound the row.
        PlanAdapter2 adapter = (PlanAdapter2) this.holder.getBindingAdapter();

        int position = this.position;
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

        model.onItemClick(view);
    }
}
