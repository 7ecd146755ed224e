/*
 * Declares the view references and bound variables for a list layout: a RecyclerView and two text
 * views. A subclass sets the adapter, the item list and the search text through abstract setters
 * and implements refresh. The base class is told that no fields are observed.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ContentAdapter;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public abstract class ItemListBinding extends ViewDataBinding {
    public ItemListBinding(Object bindingComponent, View root, RecyclerView itemList, MaterialTextView emptyText, MaterialTextView titleText) {
        super(bindingComponent, root, 0);
        this.itemList = itemList;
        // The emptyText argument is stored in actionText.
        this.actionText = emptyText;
        this.titleText = titleText;
    }

    public abstract void setItemModel(ContentAdapter itemModel);

    public abstract void setItems(List items);

    public abstract void refresh();

    public abstract void setSearchText(String searchText);
    public final RecyclerView itemList;
    public final MaterialTextView actionText;

    public final MaterialTextView titleText;
    public ContentAdapter itemModel;
    public List items;
    public String searchText;
    public static final int DEFAULT_COUNT = 0;
}
