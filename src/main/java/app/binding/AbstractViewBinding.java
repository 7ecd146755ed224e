/*
 * Minimal abstract data-binding base with no view fields and zero observable slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {
    public AbstractViewBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
