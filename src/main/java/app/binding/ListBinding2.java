/*
 * Declares a binding holding a progress bar, a recycler view and a nested SingleTextBinding, plus
 * a BillingViewModel2 slot; it declares no abstract setter, so subclasses decide how the view
 * model is assigned.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.BillingViewModel2;

public abstract class ListBinding2 extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SingleTextBinding mItem;
    public BillingViewModel2 mViewModel;

    public ListBinding2(Object bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView, SingleTextBinding item) {
        // Reserves three observable-field slots.
        super(bindingComponent, root, 3);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.mItem = item;
    }

}
