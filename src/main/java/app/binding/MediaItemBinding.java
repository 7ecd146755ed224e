/*
 * Base for a content item card. It holds the icon and title views plus the ContentEntity and
 * SubcategoryViewModel variables; MediaItemCardBinding supplies the binding logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.bellarix.video.R;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.ContentEntity;
import app.viewmodel.SubcategoryViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class MediaItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    public final ImageView icon;

    public final MaterialTextView title;

    public ContentEntity item;

    public SubcategoryViewModel viewModel;

    public MediaItemBinding(Object _bindingComponent, View _root, ImageView icon,
                               MaterialTextView title) {
        // No observable fields are tracked, so the variables change only through the setters.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setViewModel2(SubcategoryViewModel viewModel2);

    public abstract void setItem(ContentEntity item);

    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates layout_content_more_item with no binding component. The binding returned is
        // whatever class the framework maps to that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_more_item, root, attachToRoot, null);
    }
}
