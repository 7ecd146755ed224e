/*
 * Abstract data-binding base for a layout with one ShapeableImageView. It holds that view plus
 * ProductItem and ContentViewModel fields, whose setters a subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.model.ProductItem;
import app.viewmodel.ContentViewModel;

public abstract class AbstractAvatarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShapeableImageView avatarView;
    public ProductItem mItem;
    public ContentViewModel mViewModel;


    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractAvatarBinding(Object bindingComponent, View view, ShapeableImageView shapeableImageView) {
        // The third argument reserves zero observable slots, so no field-change callbacks arrive
        // here.
        super(bindingComponent, view, 0);
        this.avatarView = shapeableImageView;
    }

    public abstract void setItem(ProductItem productItem);

    public abstract void setViewModel(ContentViewModel contentViewModel);
}
