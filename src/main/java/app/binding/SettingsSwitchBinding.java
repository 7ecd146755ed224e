/*
 * Binds one settings row made of a label and a switch: the label text, the switch state taken from
 * enabled, and the setting's view id stored as the switch's tag. When the user flips the switch,
 * the callback reads that tag and, depending on which setting it names, writes a PlayerViewModel
 * preference and emits an event. Each setter ORs a dirty bit under the lock and requests a rebind,
 * and executeBindings applies only the parts whose bits are set.
 */
package app.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.callback.CheckedChangeCallback;
import app.util.event.Event;
import app.viewmodel.PlayerViewModel;

import com.bellarix.video.R;

public final class SettingsSwitchBinding extends SettingItemBinding implements CheckedChangeCallback.Listener {
    /**
     * Bits are 1 titleId, 2 view model, 4 label, 8 enabled and 16 full rebind.
     */
    public long mDirtyFlags;

    @NonNull
    public final AppCompatTextView mboundView1;

    @NonNull
    public final SwitchCompat switchButton;

    public final CheckedChangeCallback mOonValueListener;

    public SettingsSwitchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        // Three slots: 0 root LinearLayout, 1 label, 2 switch.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.switchButton = (SwitchCompat) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // sourceId 1 reaches onSwitchCheckedChanged, which does not use it.
        this.mOonValueListener = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer titleId = this.titleId;
        String label = this.label;
        Boolean enabled = this.enabled;
        boolean safeUnboxEnabled = false;
        // 17, 20 and 24 pair the titleId, label and enabled bits with full bit 16. A view model
        // change alone updates no view.
        long dirtyFlagsTitle = dirtyFlags & 17;
        long dirtyFlagsLabel = dirtyFlags & 20;
        long dirtyFlagsEnabled = dirtyFlags & 24;
        if (dirtyFlagsEnabled != 0) {
            // A null enabled unboxes to false, so the switch shows as unchecked.
            safeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        if (dirtyFlagsLabel != 0) {
            BindingAdapters.setText(this.mboundView1, label);
        }
        if (dirtyFlagsEnabled != 0) {
            // setChecked is skipped when the state already matches. Changes made here are not
            // pressed, so onSwitchCheckedChanged ignores them and nothing is written back to
            // preferences.
            if (this.switchButton.isChecked() != safeUnboxEnabled) {
                this.switchButton.setChecked(safeUnboxEnabled);
            }
        }
        if (dirtyFlagsTitle != 0) {
            // The tag is the value onSwitchCheckedChanged parses to pick the setting, so titleId
            // must be bound before the user can toggle the switch.
            this.switchButton.setTag(titleId);
        }
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 16) != 0) {
            this.switchButton.setOnCheckedChangeListener(this.mOonValueListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone triggers every mask in executeBindings.
            this.mDirtyFlags = 16L;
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
        // 9 is titleId, 18 the view model, 21 label and 2 enabled; other ids return false.
        if (9 == variableId) {
            this.setTitleId((Integer) variable);
        } else if (18 == variableId) {
            this.setViewModel((PlayerViewModel) variable);
        } else if (21 == variableId) {
            this.setLabel((String) variable);
        } else if (2 == variableId) {
            this.setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitleId(@Nullable Integer TitleID) {
        this.titleId = TitleID;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable PlayerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onSwitchCheckedChanged(int sourceId, @NonNull CompoundButton view, boolean isChecked) {

        PlayerViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        // Only changes made by the user are handled; the tag holds the setting's view id.
        if (viewModelNotNull && ((SwitchCompat) view).isPressed()) {
            // The tag's string form is parsed back to a view id. Example: a row bound with titleId
            // R.id.family_filter stores the new family filter preference and sets
            // familyFilterEvent to the new state.
            switch (Integer.parseInt(view.getTag().toString())) {
                case R.id.checkbox_downloadwifi:
                    // Download-on-wifi and notifications only store the new state; they emit no
                    // event.
                    viewModel.preferences.setDownloadOnWifi(isChecked);
                    break;
                case R.id.checkbox_notification:
                    viewModel.preferences.setNotificationEnabled(isChecked);
                    break;
                case R.id.family_filter:
                    viewModel.preferences.setFamilyFilter(isChecked);
                    // setValue needs the main thread, which is where checked-change callbacks run.
                    viewModel.familyFilterEvent.setValue(new Event<>(isChecked));
                    break;
                case R.id.parental_lock:
                    // Parental lock writes no preference and posts TRUE whatever isChecked is.
                    viewModel.parentalLockEvent.postValue(new Event<>(Boolean.TRUE));
                    break;
                default:
                    break;
            }
        }
    }
}
