/*
 * Binds one continue-watching entry (a CachedPackage) and a ContentViewModel to a card layout.
 * Each setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, then copies the entry's title, episode name,
 * watched time, images and progress into the views. A click on badgeView reads the entry back from
 * that view's tag and posts it, wrapped in an Event, to the view model's homeFragmentData.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.OnClickListener;
import app.form.BindingAdapters;
import app.model.CachedPackage;
import app.ui.ViewBindings;
import app.util.event.Event;
import app.viewmodel.ContentViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

public final class ContinueWatchingBinding extends ProfileBinding implements OnClickListener.ClickHandler {
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array; here
     * delete_cw is placed in slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 viewModel, 0x2 item, 0x4 listeners not yet bound
    public long mDirtyFlags = -1L;
    /**
     * A single callback with id 1 that routes clicks back to onClick. It is built before
     * invalidateAll so it exists when the first pass attaches it.
     */
    public final OnClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.delete_cw, 7);
    }

    public ContinueWatchingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array. Slot 0 is the root
        // ConstraintLayout, and the other slots are handed to the superclass by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ContinueWatchingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[3], (AppCompatImageButton) bindings[7],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[4], (ImageView) bindings[1],
                (ImageView) bindings[2], (ProgressBar) bindings[6]);
        // Clears the tags that inflation left on the bound views; badgeView's tag is later reused
        // to carry the bound entry.
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.badgeView.setTag(null);
        this.loadingBar.setTag(null);
        setRootTag(root);
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, yet a full pass still happens because the entry
                // block below tests mask 0x6, which includes 0x4.
                mDirtyFlags = 4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 25 and 26 are the numeric variable ids for viewModel and item. Any other id returns
            // false, which tells the caller the variable is not part of this layout.
            if (25 == variableId) {
                setViewModel((ContentViewModel) variable);
            }
            else if (26 == variableId) {
                setItem((CachedPackage) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    
    @Override
    public final void setViewModel(@Nullable ContentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // No view reads bit 0x1, because onClick fetches the view model field at click time. A
            // new view model therefore needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    
    @Override
    public final void setItem(@Nullable CachedPackage item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change can make this binding
        // dirty.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        String subtitle = null;
        String imageUrl = null;
        String thumbnailUrl = null;
        int duration = 0;
        int progress = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed together, so a setter that runs during the pass
            // sets fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CachedPackage item = this.item;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null entry the defaults remain: null texts, and zero for both duration and
            // progress.
            if (item != null) {
                // The long times are narrowed to int for the ProgressBar, which only takes int
                // values.
                duration = (int) item.totalTime;
                imageUrl = item.thumbnail;
                thumbnailUrl = item.awsStaticResourcePath;
                subtitle = item.episodeName;
                title = item.contentName;
                progress = (int) item.timeWatched;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.nameText, title);
            // progress is in seconds: shown as "minutes.seconds min" below an hour, else hours and minutes
            String text = null;
            Integer seconds = (progress);
            // Integer division truncates toward zero, so minute is negative only when progress is
            // -60 or lower, and that case shows "0.0".
            int minute = (seconds / 60);
            if (minute < 0) {
                text = "0.0";
            } else {
                if (minute < 60) {
                    // Seconds are not zero-padded: 125 s gives minute 2 and remainder 5, shown as
                    // "2.5 min".
                    text = minute + "." + (seconds % 60) + " min";
                } else {
                    // For example, 3725 s gives minute 62, which becomes hr 1 and min 2 and reads
                    // "1 hr 2 min"; 3600 s reads "1 hr".
                    int hr = (minute / 60);
                    int min = (minute % 60);
                    if (min==0) {
                        text = hr + " hr";
                    } else {
                        text = hr + " hr " + min + " min";
                    }
                }
            }
            this.emailText.setText(text);
            BindingAdapters.setText(this.phoneText, subtitle);
            ViewBindings.loadImage(this.avatarView, imageUrl, thumbnailUrl);
            // The tag carries the entry to onClick, so it must be refreshed whenever the entry
            // changes.
            this.badgeView.setTag(item);
            // Max is set before progress because ProgressBar clamps progress to the current max.
            this.loadingBar.setMax(duration);
            this.loadingBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidation, not on every variable change.
            this.badgeView.setOnClickListener(this.clickListener);
        }
    }
    // The clicked view's tag holds the bound item
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        ContentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The tag is the entry stored by executeBindings; if no entry has been bound yet it is
            // null, and a null is posted.
            CachedPackage clickedItem = (CachedPackage) callbackArg_1.getTag();
            // postValue hands the event to the main thread, so this works from any thread.
            viewModel.homeFragmentData.postValue(new Event<>(clickedItem));
        }
    }
}
