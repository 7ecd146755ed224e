/*
 * Declares the abstract binding for a layout with no bound variables, keeping only its
 * ConstraintLayout; zero registration slots are reserved, so nothing is observed.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
   public final ConstraintLayout mRootLayout;

   public RootLayoutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
      super(bindingComponent, root, 0);
      this.mRootLayout = rootLayout;
   }
}
