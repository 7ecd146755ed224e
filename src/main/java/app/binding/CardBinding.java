/*
 * Abstract base for a card-layout binding that registers zero observable slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public CardBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
