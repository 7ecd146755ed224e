/*
 * Binds one list row to a ContentEntity and routes clicks on that row to a ContentViewModel; the
 * row holds a title, an icon and a subtitle. setItem and setState store their value and set a bit
 * in mDirtyFlags. executeBindings updates the views only when the item bit or the
 * full-invalidation bit is set. The item is also stored as the root view's tag, and onClick reads
 * it back from the clicked view and posts it, wrapped in an Event, to the model's homeContent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.form.BindingAdapters;
import app.model.ContentEntity;
import app.util.event.Event;
import app.viewmodel.ContentViewModel;
import listener.ClickListener;

 public final class ListItemBinding extends ItemInfoBinding implements ClickListener.ClickHandler {

    /**
     * Bits: 0x1 item, 0x2 state, 0x4 full invalidation.
     */
    public long mDirtyFlags;
    public final ConstraintLayout root;
    public final ClickListener clickListener;

     public ListItemBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

     private ListItemBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialTextView) bindings[3],
                (ImageView) bindings[1],
                (MaterialTextView) bindings[2]);
        mDirtyFlags = -1L;
        title.setTag(null);
        icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        subtitle.setTag(null);
        setRootTag(root);
        // Source id 1 is passed to the listener; onClick below does not read its sourceId.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

     @Override
     public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

     @Override
     public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

     @Override
     public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 25 go through the setters, so the dirty bit and the change notice are both
        // set; any other id returns false.
        if (3 == variableId) {
                setItem((ContentEntity) variable);
        }
         else if (25 == variableId) {
                setState((ContentViewModel) variable);
        }
         else {
            variableSet = false;
        }
            return variableSet;
    }

     @Override
     public final void setItem(ContentEntity Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

     @Override
     public final void setState(ContentViewModel State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

     @Override
     public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

     @Override
     public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemAwsResourcePath = null;
        int titleVisibility = 0;
        String itemTitle = null;
        // With a null item the text and poster fields stay null and the title is hidden.
        ContentEntity item = this.item;
        String itemPortraitPosterIdNormal = null;
        boolean itemFreelyAvailableEqualsConstantTRUE = false;
        int titleVisibilityVISIBLEVisibi = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                    itemAwsResourcePath = item.awsStaticResourcePath;
                    itemTitle = item.title;
                    itemPortraitPosterIdNormal = item.portraitPosterIdNormal;
            }

            if (item != null) {
                // Only the exact value 1 counts; for example, 0 or 2 both hide the title.
                itemFreelyAvailableEqualsConstantTRUE = item.freelyAvailable == 1;
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (itemFreelyAvailableEqualsConstantTRUE) {
                        dirtyFlags |= 0x10L;
                }
                 else {
                        dirtyFlags |= 0x8L;
                }
            }

            if (itemFreelyAvailableEqualsConstantTRUE) {
                titleVisibilityVISIBLEVisibi = View.VISIBLE;
            }
             else {
                titleVisibilityVISIBLEVisibi = View.GONE;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                titleVisibility = titleVisibilityVISIBLEVisibi;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            title.setVisibility(titleVisibility);
            BindingAdapters.loadThumbnail(this.icon, itemPortraitPosterIdNormal, itemAwsResourcePath);
            // The tag holds the bound item, so onClick can find it from the clicked view alone.
            this.root.setTag(item);
            BindingAdapters.setText(subtitle, itemTitle);
        }
        // The listener is set only on a full invalidation; it stays the same object and reads the
        // current state on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
    }

     // Listener Stub Implementations

     @Override
     public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // With no state set, the click is ignored. Otherwise the clicked view's tag is cast to
        // ContentEntity and wrapped in a new Event, and postValue delivers it to homeContent's
        // observers on the main thread.
        ContentViewModel state = this.state;
        // state_ != null
        boolean stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {
                state.getClass();
                // view
                final android.view.View view = callbackArg_0;
                // view.getTag()
                Object viewGetTag = view.getTag();
                // (ContentEntity)view.getTag()
                ContentEntity viewTag = (ContentEntity)viewGetTag;
                // new Event<ContentEntity>((ContentEntity)view.getTag())
                Event<ContentEntity> eventViewTag = new Event<ContentEntity>(viewTag);
                // state_.homeContent.postValue(event)
                state.homeContent.postValue(eventViewTag);
        }
    }

}
