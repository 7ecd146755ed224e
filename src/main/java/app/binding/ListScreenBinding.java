/*
 * Abstract binding for a list screen that exposes its RecyclerView and holds a PurchaseViewModel
 * and a ReelsAdapter, which subclasses set through the two setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ReelsAdapter;

import app.viewmodel.PurchaseViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public PurchaseViewModel viewModel;
    public ReelsAdapter adapter;

    public final RecyclerView recyclerView;

    public ListScreenBinding(Object obj, View view, RecyclerView recyclerView) {
        // Passes 1 rather than NONE, which reserves one observed local field slot.
        super(obj, view, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setAdapter(ReelsAdapter reelsAdapter);

    public abstract void setViewModel(PurchaseViewModel purchaseViewModel);
}
