/*
 * Abstract binding for a layout built around one RecyclerView; it keeps the SubscriptionViewModel
 * field that subclasses fill through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SubscriptionViewModel;

public abstract class ListContentBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public SubscriptionViewModel viewModel;

    public final RecyclerView recyclerView;

    public ListContentBinding(Object obj, View view, RecyclerView recyclerView) {
        // NONE is the count of observed local fields, so nothing is watched here.
        super(obj, view, NONE);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SubscriptionViewModel subscriptionViewModel);
}
