/*
 * Handles a tap on a plan row's radio button. It records the row's position as the shared
 * selection and makes the adapter rebind every row, so only that row shows as selected. It then
 * passes the click to the detail view model.
 */
package adapter;

import android.view.View;

import app.viewmodel.DetailViewModel;

public final class PlanCheckedClickListener implements View.OnClickListener {

    public final PlanAdapter2.PlanViewHolder holder;
    public final int position;

    public final DetailViewModel model;

    public PlanCheckedClickListener(final PlanAdapter2.PlanViewHolder holder,
                                  final int position, final DetailViewModel model) {
        this.holder = holder;
        this.position = position;

        this.model = model;
    }

    @Override
    public void onClick(final View view) {
        PlanAdapter2.selectedPosition = position;
        // getBindingAdapter gives the adapter that bound this holder; the cast needs it to be a
        // PlanAdapter2.
        PlanAdapter2 adapter = (PlanAdapter2) this.holder.getBindingAdapter();

        int position = this.position;
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        model.onItemClick(view);
    }

}
