/*
 * Binds one settings row to four variables: a setting id, a PlayerViewModel, a title and a label.
 * Setters record which variable changed in dirty bits and request a rebind. executeBindings then
 * writes the title and label text and stores the setting id as the clickable layout's tag. A tap
 * reads that tag back, compares it with three resource ids, and posts a TRUE Event to the matching
 * event stream on the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.OnClickListener;
import app.form.BindingAdapters;
import app.util.event.Event;
import app.viewmodel.PlayerViewModel;

import com.bellarix.video.R;

public final class DownloadSettingsBinding extends SettingsBinding implements OnClickListener.ClickHandler {
    /**
     * The arrow view has no binding expression; it is only mapped to slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 settingId, 0x2 settings, 0x4 title, 0x8 label, 0x10 listeners not yet bound
    public long mDirtyFlags = -1L;
    /**
     * Slot 1: it receives the click listener and carries the setting id in its tag.
     */
    public final RelativeLayout clickableLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView labelView;
    public final OnClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.arrow, 4);
    }

    public DownloadSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree and fills a 5-slot array; slot 0 is the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DownloadSettingsBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.clickableLayout = (RelativeLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.labelView = (AppCompatTextView) bindings[3];
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Each view block's mask in executeBindings includes 0x10, so this single bit
                // refreshes every view.
                mDirtyFlags = 16L;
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
            // 9, 18, 21 and 24 are the variable ids for settingId, settings, title and label; any
            // other id returns false.
            if (9 == variableId) {
                setSettingId((Integer) variable);
            }
            else if (18 == variableId) {
                setSettings((PlayerViewModel) variable);
            }
            else if (21 == variableId) {
                setTitle((String) variable);
            }
            else if (24 == variableId) {
                setLabel((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    
    @Override
    public final void setSettingId(@Nullable Integer settingId) {
        this.settingId = settingId;
        synchronized(this) {
            // Only the tag block reads 0x1, through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setSettings(@Nullable PlayerViewModel settings) {
        this.settings = settings;
        synchronized(this) {
            // Bit 0x2 drives no view update; onClick reads settings when the row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public final void setLabel(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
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
            // Copying and zeroing under the lock means a setter that runs during the pass marks
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer settingId = this.settingId;
        String title = this.title;
        String label = this.label;
        // Mask 0x11 covers a settingId change (0x1) or a full pass (0x10). For example, flags 0x4
        // skip this block and update only the title.
        if ((dirtyFlags & 0x11L) != 0) {
            this.clickableLayout.setTag(settingId);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.clickableLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setText(this.titleView, title);
        }
        // Mask 0x18 is the label bit plus the full-pass bit, just as 0x14 above pairs the title
        // bit with it.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setText(this.labelView, label);
        }
    }
    // The clicked view's tag holds the id of the chosen setting
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        PlayerViewModel settings = this.settings;
        if (settings != null) {
            // The Integer tag set by executeBindings is turned back into an int through its text.
            int settingId = Integer.parseInt(callbackArg_1.getTag().toString());
            // Ids that match none of the three branches post no event.
            if (settingId == R.id.delete_downloads) {
                settings.deleteDownloadsEvent.postValue(new Event<>(Boolean.TRUE));
            } else if (settingId == R.id.secuity_pin) {
                settings.securityPinEvent.postValue(new Event<>(Boolean.TRUE));
            } else if (settingId == R.id.video_quality) {
                settings.videoQualityEvent.postValue(new Event<>(Boolean.TRUE));
            }
        }
    }
}
