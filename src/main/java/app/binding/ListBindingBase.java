/*
 * Declares the views of a list screen, a toolbar and a RecyclerView, plus the SubcategoryViewModel
 * variable that a concrete binding assigns through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SubcategoryViewModel;

public abstract class ListBindingBase extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public SubcategoryViewModel mViewModel;

    public ListBindingBase(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView recycler, Toolbar toolbar) {
        // Reserves two observable slots for the concrete binding's registrations.
        super(_bindingComponent, _root, 2);
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SubcategoryViewModel viewModel);
}
