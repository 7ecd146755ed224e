/*
 * Shows one ContentEntity as a clickable card: a thumbnail through loadThumbnail, the title text,
 * and a label that is visible only when freelyAvailable is 1. The entity is stored as the root
 * view's tag, and the click callback reads that tag back to post an itemClickEvent to the
 * SubcategoryViewModel. setItem and setViewModel2 set dirty bits under the lock and request a
 * rebind, which executeBindings carries out.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.form.BindingAdapters;
import app.callback.Callbacks;
import app.model.ContentEntity;
import app.util.event.Event;
import app.viewmodel.SubcategoryViewModel;

import com.google.android.material.textview.MaterialTextView;

public final class MediaItemCardBinding extends MediaItemBinding implements Callbacks.Listener {
    /**
     * Bits are 1 item, 2 view model and 4 full rebind.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final MaterialTextView mboundView3;

    public final Callbacks mCallback2;

    public MediaItemCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private MediaItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root ConstraintLayout, 1 icon, 2 title, 3 the label.
        super(bindingComponent, root, (ImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // sourceId 1 is handed to onClick, which ignores it.
        this.mCallback2 = new Callbacks(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int lockedViewVisibility = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContentEntity item = this.item;
        // 5 is item bit 1 plus full bit 4; a view model change alone redraws nothing.
        long dirtyFlagsAll = dirtyFlags & 5;
        String title = null;
        String portraitPoster = null;
        String itemthumbnail = null;
        boolean lockedBoolean = false;
        int itemLocked = 0;
        if (dirtyFlagsAll != 0) {
            if (item != null) {
                itemthumbnail = item.awsStaticResourcePath;
                title = item.title;
                portraitPoster = item.portraitPosterIdNormal;
                itemLocked = item.freelyAvailable;
            }
            // With a null item freelyAvailable stays 0, so the label is hidden and the title and
            // image loader receive nulls.
            lockedBoolean = itemLocked == 1;
            if (dirtyFlagsAll != 0) {
                if (lockedBoolean) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. freelyAvailable 1 shows the label; 0 or any
            // other value hides it.
            lockedViewVisibility = lockedBoolean ? 0 : 8;
        }
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.loadThumbnail(this.icon, portraitPoster, itemthumbnail);
            // The tag is refreshed whenever the item changes because onClick reads the item from
            // here, not from the field.
            this.mboundView0.setTag(item);
            this.mboundView3.setVisibility(lockedViewVisibility);
            BindingAdapters.setText(this.title, title);
        }
        // The click listener is attached only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 alone triggers both the item mask 5 and the listener mask 4.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is item and 25 is the view model; other ids return false.
        if (3 == variableId) {
            this.setItem((ContentEntity) variable);
        } else if (25 == variableId) {
            this.setViewModel2((SubcategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable ContentEntity item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setViewModel2(@Nullable SubcategoryViewModel viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, @NonNull View view) {
        SubcategoryViewModel viewModel2 = this.viewModel;
        boolean viewModel2NotNull = viewModel2 != null;
        if (viewModel2NotNull) {
            // postValue may be called from any thread and delivers the event on the main thread.
            // The wrapped entity is null if no item was bound when the card was clicked.
            viewModel2.itemClickEvent.postValue(new Event<>((ContentEntity) view.getTag()));
        }
    }
}
