/*
 * Declares the abstract binding for a list screen holding an icon, a title, a loading indicator
 * and a RecyclerView, plus a view model variable, mContentView, that a subclass sets through
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PaytmMethodsViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
   public static final int EMPTY_INDEX = 0;
   public final AppCompatImageView mIconView;
   public final ProgressBar mLoadingView;
   public final RecyclerView mListView;
   public final TextView mTitleView;
   public PaytmMethodsViewModel mContentView;


   public RecyclerListBinding(Object bindingComponent, View root, AppCompatImageView iconView, TextView titleView, ProgressBar loadingView, RecyclerView listView) {
      // Reserves three observable registration slots in the base class.
      super(bindingComponent, root, 3);
      this.mIconView = iconView;
      this.mTitleView = titleView;
      this.mLoadingView = loadingView;
      this.mListView = listView;
   }

   public abstract void setViewModel(PaytmMethodsViewModel viewModel);
}
