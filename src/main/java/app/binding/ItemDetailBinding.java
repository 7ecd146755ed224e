/*
 * Declares the typed view references and model slots for a single-item layout built on
 * ViewDataBinding. A concrete subclass supplies the item and view model through the two abstract
 * setters. The constructor tells the base class that no fields are observed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.ContentEntity;
import app.viewmodel.SearchViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public ItemDetailBinding(Object bindingComponent, View root, MaterialTextView titleText, ImageView iconView, MaterialTextView subtitleText) {
        super(bindingComponent, root, 0);
        // The titleText argument is stored in badgeText.
        this.badgeText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

    public abstract void setItemModel(ContentEntity itemModel);

    public abstract void setViewModel(SearchViewModel viewModel);
    public final MaterialTextView badgeText;

    public final ImageView iconView;
    public final MaterialTextView subtitleText;
    public ContentEntity itemModel;
    public SearchViewModel viewModel;
    public static final int DEFAULT_MODE = 0;
}
