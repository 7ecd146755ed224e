/*
 * Abstract binding base holding one FrameLayout named video; it passes zero observed fields to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

  public final FrameLayout video;

  public FrameBinding(Object _bindingComponent, View _root, FrameLayout video) {
    super(_bindingComponent, _root, 0);
    this.video = video;
  }
}
