/*
 * Binds a titled list section. The search text becomes both the title and the action view's tag, a
 * ContentAdapter is installed on the RecyclerView, and the item list is submitted to whatever
 * adapter the RecyclerView then holds. Clicking the action view posts its tag, wrapped in an
 * Event, to the adapter's view model as a genre selection. Dirty bits 0x1, 0x2 and 0x4 track the
 * search text, the adapter and the items, and 0x10 marks a full rebind.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import adapter.ContentAdapter;
import app.form.BindingAdapters;
import app.util.event.Event;
import app.viewmodel.ContentViewModel;
import callback.ClickListener;

public final class RecyclerLayoutBinding extends ItemListBinding implements ClickListener.ClickHandler {
    public long dirtyFlags = -1L;
    public final ClickListener clickCallback;

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the root ConstraintLayout, 1 and 2 the text views, and 3 the
        // RecyclerView, which the casts pass in the order the super constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (MaterialTextView) bindings[2],
              (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemList.setTag(null);
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        // Only one callback id is created in this class, so onClick does not inspect the id.
        invalidateAll();
    }

    @Override
    public final void onClick(int __internalMethodId, View callbackArg) {
        ContentAdapter itemModel = this.itemModel;
        if (itemModel != null) {
            // The tag read here is the search text that executeBindings stores on actionText; for
            // example, a search text of "Drama" posts Event("Drama"). A null adapter drops the
            // click.
            String tag = callbackArg.getTag().toString();
            ContentViewModel viewModel = itemModel.viewModel;
            Event<String> event = new Event<>(tag);
            viewModel.genreSelection.postValue(event);
        }
    }

    @Override
    public final void setItemModel(ContentAdapter ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String searchText = this.searchText;
        ContentAdapter itemModel = this.itemModel;
        List items = this.items;
        // The adapter is set before the list is submitted, so when both change in one pass the
        // items go to the new adapter.
        if ((dirtyFlags & 0x12L) != 0L) {
            this.itemList.setAdapter(itemModel);
        }
        // The list goes to the RecyclerView's current adapter rather than the field; after the
        // step above, that is this binding's adapter.
        if ((dirtyFlags & 0x14L) != 0L) {
            ((ContentAdapter) this.itemList.getAdapter()).submitList(items);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // Storing the search text as the tag is what lets onClick report it.
            this.actionText.setTag(searchText);
            BindingAdapters.setText(this.titleText, searchText);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The listener is attached only on a full rebind, which the constructor's
            // invalidateAll provides.
            this.actionText.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void setItems(List Items) {
        this.items = Items;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setSearchText(String SearchText) {
        this.searchText = SearchText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 22, 4 and 5 dispatch to their setters, and id 19 is accepted after a Boolean cast.
        // Any other id returns false.
        if (22 == variableId) {
            setSearchText((String) variable);
        } else if (4 == variableId) {
            setItemModel((ContentAdapter) variable);
        } else if (5 == variableId) {
            setItems((List) variable);
        } else {
            if (19 != variableId) {
                return false;
            }
            Boolean noImagePlaceholder = (Boolean) variable;
        }
        return true;
    }

    @Override
    public final void refresh() {}


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
