/*
 * Abstract binding for a list screen backed by a BillingViewModel2, with a progress bar, a
 * RecyclerView and two subscription text views; three observed local fields are declared to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.BillingViewModel2;

public abstract class ListBinding extends ViewDataBinding {
   public BillingViewModel2 viewModel;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final TextView subscriptionButtonText;
   public final TextView subscriptionDateText;

   public ListBinding(Object bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView, TextView titleView, TextView subtitleView) {
      super(bindingComponent, root, 3);
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      // The titleView argument becomes subscriptionButtonText and subtitleView becomes
      // subscriptionDateText.
      this.subscriptionButtonText = titleView;
      this.subscriptionDateText = subtitleView;

   }
}
