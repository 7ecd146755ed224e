/*
 * Abstract binding base that exposes a clear button, a confirm button, a message text view and a
 * PinLockViewModel slot. Subclasses such as PinEntryBinding implement setViewModel and do the
 * actual binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PinLockViewModel;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public PinLockViewModel viewModel;

  public final Button clearBtn;

  public final Button confirmBtn;

  public final AppCompatTextView currentSecurityPinMsg;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActionButtonsBinding(Object _bindingComponent, View _root, Button clearBtn, Button confirmBtn,
      AppCompatTextView currentSecurityPinMsg) {
    // Three observed-field slots are reserved here, and PinEntryBinding registers its password
    // field, title and step sources at local ids 0, 1 and 2.
    super(_bindingComponent, _root, 3);
    this.clearBtn = clearBtn;
    this.confirmBtn = confirmBtn;
    this.currentSecurityPinMsg = currentSecurityPinMsg;
  }

  public abstract void setViewModel(PinLockViewModel viewModel);
}
