/*
 * Abstract binding that pairs a progress bar and a RecyclerView with a BaseViewModel, which
 * subclasses receive through setViewModel. It declares two observed local fields to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.BaseViewModel;

public abstract class ProgressListBinding extends ViewDataBinding {
   public final static int DEFAULT_STATE = 0;

   public BaseViewModel viewModel;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;

   public ProgressListBinding(Object bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView) {
      super(bindingComponent, root, 2);
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
   }

   public abstract void setViewModel(BaseViewModel viewModel);
}
