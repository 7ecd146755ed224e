/*
 * Abstract binding base for a layout with a root RelativeLayout, a stub wrapper, a FrameLayout
 * container and a Toolbar. It also holds the BillingViewModel that a subclass such as HomeBinding
 * forwards to its included layout, and it passes zero as the observed-field count.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BillingViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {

  public BillingViewModel viewModel;

  public final RelativeLayout homeLayout;

  public final androidx.databinding.s_2 stub;

  public final FrameLayout includeLayout;

  public final Toolbar toolbar;

  public ToolbarBinding(Object _bindingComponent, View _root, RelativeLayout homeLayout,
      androidx.databinding.s_2 stub, FrameLayout includeLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.homeLayout = homeLayout;
    this.stub = stub;
    this.includeLayout = includeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(BillingViewModel viewModel);
}
