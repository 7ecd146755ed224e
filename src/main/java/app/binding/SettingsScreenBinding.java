/*
 * Binds a settings screen whose six rows come from included layouts and are driven by one
 * PlayerViewModel. setViewModel, invalidateAll and onFieldChange only record bits in dirtyFlags
 * and request a rebind. executeBindings takes those bits and reads whichever of the model's five
 * LiveData are dirty. It then pushes titles, ids, the model and enabled states into the row
 * bindings and runs each row's own pending bindings. Bits 1 to 1024 track the eleven observed
 * objects, 2048 a new view model and 65536 a full invalidation. Invalidation and the lifecycle
 * owner are forwarded to every row, so the rows stay in step with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.bellarix.video.R;

import app.viewmodel.PlayerViewModel;

public final class SettingsScreenBinding extends SettingsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray viewIdMap;

    /**
     * -1 until the constructor's invalidateAll sets it to 65536.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        String[] includedLayouts = {
                "fragment_settings_checkbox", "fragment_settings_checkbox",
                "fragment_settings_next", "fragment_settings_next", "fragment_settings_next",
                "fragment_settings_checkbox"};
        // The three arrays line up position by position. Slots 2, 3 and 7 pair with
        // fragment_settings_checkbox and slots 4 to 6 with fragment_settings_next, matching the
        // SettingItemBinding and SettingsBinding casts in the private constructor.
        INCLUDES.a(1, new int[]{2, 3, 4, 5, 6, 7}, new int[]{
                R.layout.fragment_settings_checkbox, R.layout.fragment_settings_checkbox,
                R.layout.fragment_settings_next, R.layout.fragment_settings_next,
                R.layout.fragment_settings_next, R.layout.fragment_settings_checkbox}, includedLayouts);
        viewIdMap = new SparseIntArray();
        // Views without binding tags, mapped to slots 8 to 11 of the array mapBindings fills.
        viewIdMap.put(R.id.img_bg, 8);
        viewIdMap.put(R.id.toolbar, 9);
        viewIdMap.put(R.id.btn_back_nav, 10);
        viewIdMap.put(R.id.btn_register, 11);
    }

    public SettingsScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot array size: 0 and 1 hold the root frame and the content layout, 2 to 7
        // the included rows, and 8 to 11 the views in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, viewIdMap));
    }

    // Takes the views and included bindings resolved once by mapBindings.
    private SettingsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The super constructor's parameter order is not slot order: wifiRow comes from slot 2,
        // familyFilterRow from 3, videoQualityRow from 4, securityPinRow from 5,
        // deleteDownloadsRow from 6 and parentalLockRow from 7.
        super(bindingComponent, root, (SettingItemBinding) objs[2], (SettingsBinding) objs[4], (SettingsBinding) objs[5], (SettingsBinding) objs[6], (SettingItemBinding) objs[3], (SettingItemBinding) objs[7]);
        final AppCompatImageView btnBackNav = (AppCompatImageView) objs[10];
        final AppCompatButton btnRegister = (AppCompatButton) objs[11];
        final ImageView imgBg = (ImageView) objs[8];
        final Toolbar toolbar = (Toolbar) objs[9];
        final FrameLayout rootFrame = (FrameLayout) objs[0];
        rootFrame.setTag(null);
        final ConstraintLayout contentLayout = (ConstraintLayout) objs[1];
        contentLayout.setTag(null);
        // Makes each row a child of this binding, so a rebind a row requests is scheduled through
        // this one.
        setContainedBinding(wifiRow);
        setContainedBinding(videoQualityRow);
        setContainedBinding(securityPinRow);
        setContainedBinding(deleteDownloadsRow);
        setContainedBinding(familyFilterRow);
        setContainedBinding(parentalLockRow);
        setRootTag(root);
        // Sets bit 65536 and invalidates every row, so the first pass rebinds everything,
        // including the resource titles.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PlayerViewModel viewModel) {
        this.settingsViewModel = viewModel;
        synchronized (this) {
            // Bit 2048 falls in every mask in executeBindings except the 65536-only title block. A
            // new model therefore re-reads all five LiveData and hands the model and ids to every
            // row, but does not reload the string titles.
            dirtyFlags |= 2048;
        }
        // 18 is the id setVariable routes to this method.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean connectedValue;
        String titleLiveValue;
        int textValue_2, textValue, textValue_3, textValue_4, textValue_5, textValue_6;
        boolean playingLiveValue;
        boolean qualityDisplayLiveBool;
        String qualityValueText;
        // Taking and clearing the bits under the lock lets a change that arrives mid-pass set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayerViewModel settingsViewModel = this.settingsViewModel;
        // 69224 = 65536 | 2048 | 1024 | 512 | 64 | 32 | 8, the full-invalidation and view-model
        // bits plus the five LiveData bits. When none are set, every value falls back to false, 0
        // or null in the else branch.
        if ((dirtyFlags & 69224L) != 0) {
            // 67592 = 65536 | 2048 | 8, so this runs on a full invalidation, a new model or a
            // connectedLive change. A missing or null value reads as false, which disables wifiRow
            // below.
            if ((dirtyFlags & 67592L) != 0) {
                LiveData<Boolean> connectedLive = (settingsViewModel != null) ? settingsViewModel.connectedLive : null;
                updateLiveDataRegistration(3, connectedLive);
                Boolean connectedLiveValue = (connectedLive != null) ? connectedLive.getValue() : null;
                connectedValue = (connectedLiveValue != null) ? connectedLiveValue : false;
            } else {
                connectedValue = false;
            }
            // 67616 = 65536 | 2048 | 32, for the qualityDisplay LiveData registered in slot 5.
            if ((dirtyFlags & 67616L) != 0) {
                LiveData<Boolean> qualityDisplayLive = (settingsViewModel != null) ? settingsViewModel.qualityDisplay : null;
                updateLiveDataRegistration(5, qualityDisplayLive);
                Boolean qualityDisplayLiveValue = (qualityDisplayLive != null) ? qualityDisplayLive.getValue() : null;
                qualityDisplayLiveBool = (qualityDisplayLiveValue != null) ? qualityDisplayLiveValue : false;
            } else {
                qualityDisplayLiveBool = false;
            }
            // 67584 = 65536 | 2048. The R.id constants go to the rows through setTitleId or
            // setSettingId; with no view model, every row gets 0.
            if ((dirtyFlags & 67584L) != 0 && settingsViewModel != null) {
                textValue = R.id.checkbox_downloadwifi;
                textValue_2 = R.id.video_quality;
                textValue_3 = R.id.parental_lock;
                textValue_4 = R.id.delete_downloads;
                textValue_5 = R.id.secuity_pin;
                textValue_6 = R.id.family_filter;
            } else {
                textValue_2 = 0;
                textValue = 0;
                textValue_3 = 0;
                textValue_4 = 0;
                textValue_5 = 0;
                textValue_6 = 0;
            }
            // 67648 = 65536 | 2048 | 64, for playingLive in slot 6.
            if ((dirtyFlags & 67648L) != 0) {
                LiveData<Boolean> playingLive = (settingsViewModel != null) ? settingsViewModel.playingLive : null;
                updateLiveDataRegistration(6, playingLive);
                Boolean playingLiveObject = (playingLive != null) ? playingLive.getValue() : null;
                playingLiveValue = (playingLiveObject != null) ? playingLiveObject : false;
            } else {
                playingLiveValue = false;
            }
            // 68096 = 65536 | 2048 | 512. The label is the value's toString(), or null when the
            // LiveData is missing or empty.
            if ((dirtyFlags & 68096L) != 0) {
                LiveData<PlayerViewModel.VideoQuality> qualityValueLive = (settingsViewModel != null) ? settingsViewModel.qualityValueLive : null;
                updateLiveDataRegistration(9, qualityValueLive);
                PlayerViewModel.VideoQuality qualityValueLiveValue = (qualityValueLive != null) ? qualityValueLive.getValue() : null;
                qualityValueText = (qualityValueLiveValue != null) ? qualityValueLiveValue.toString() : null;
            } else {
                qualityValueText = null;
            }
            // 68608 = 65536 | 2048 | 1024, for titleLive in slot 10; the string becomes
            // securityPinRow's label.
            if ((dirtyFlags & 68608L) != 0) {
                LiveData<String> titleLive = (settingsViewModel != null) ? settingsViewModel.titleLive : null;
                updateLiveDataRegistration(10, titleLive);
                titleLiveValue = (titleLive != null) ? titleLive.getValue() : null;
            } else {
                titleLiveValue = null;
            }
        } else {
            connectedValue = false;
            qualityDisplayLiveBool = false;
            playingLiveValue = false;
            textValue = 0;
            textValue_2 = 0;
            textValue_3 = 0;
            textValue_4 = 0;
            textValue_5 = 0;
            textValue_6 = 0;
            titleLiveValue = null;
            qualityValueText = null;
        }
        // Checkbox rows take their text through setLabel and next rows through setTitle. Only bit
        // 65536 reaches this block.
        if ((dirtyFlags & 65536L) != 0) {
            wifiRow.setLabel(String.format(getRoot().getResources().getString(R.string.download_wifi)));
            videoQualityRow.setTitle(String.format(getRoot().getResources().getString(R.string.video_quality)));
            securityPinRow.setTitle(String.format(getRoot().getResources().getString(R.string.security_pin)));
            deleteDownloadsRow.setTitle(String.format(getRoot().getResources().getString(R.string.delete_downloads)));
            familyFilterRow.setLabel(String.format(getRoot().getResources().getString(R.string.family_filter)));
            parentalLockRow.setLabel(String.format(getRoot().getResources().getString(R.string.parental_lock)));
        }
        // Every row gets the current model and its id together; with a null model that is null and
        // 0.
        if ((dirtyFlags & 67584L) != 0) {
            wifiRow.setViewModel(settingsViewModel);
            wifiRow.setTitleId(textValue);
            videoQualityRow.setSettings(settingsViewModel);
            videoQualityRow.setSettingId(textValue_2);
            securityPinRow.setSettings(settingsViewModel);
            securityPinRow.setSettingId(textValue_5);
            deleteDownloadsRow.setSettings(settingsViewModel);
            deleteDownloadsRow.setSettingId(textValue_4);
            familyFilterRow.setViewModel(settingsViewModel);
            familyFilterRow.setTitleId(textValue_6);
            parentalLockRow.setViewModel(settingsViewModel);
            parentalLockRow.setTitleId(textValue_3);
        }
        // Each value is written under the same mask it was computed with, so one LiveData change
        // touches only its row. For example, bit 64 alone enables or disables familyFilterRow and
        // nothing else.
        if ((dirtyFlags & 67592L) != 0) {
            wifiRow.setEnabled(connectedValue);
        }
        if ((dirtyFlags & 68096L) != 0) {
            videoQualityRow.setLabel(qualityValueText);
        }
        if ((dirtyFlags & 68608L) != 0) {
            securityPinRow.setLabel(titleLiveValue);
        }
        if ((dirtyFlags & 67648L) != 0) {
            familyFilterRow.setEnabled(playingLiveValue);
        }
        if ((dirtyFlags & 67616L) != 0) {
            parentalLockRow.setEnabled(qualityDisplayLiveBool);
        }
        // Runs after the parent has pushed its values, so each row's own bindings see this pass's
        // data at once instead of waiting for a later frame.
        ViewDataBinding.executeBindingsOn(wifiRow);
        ViewDataBinding.executeBindingsOn(familyFilterRow);
        ViewDataBinding.executeBindingsOn(videoQualityRow);
        ViewDataBinding.executeBindingsOn(securityPinRow);
        ViewDataBinding.executeBindingsOn(deleteDownloadsRow);
        ViewDataBinding.executeBindingsOn(parentalLockRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Also true when any row has pending work, even if this binding's own bits are clear.
            if (this.dirtyFlags != 0) return true;
        }
        if (this.wifiRow.hasPendingBindings()) return true;
        if (this.familyFilterRow.hasPendingBindings()) return true;
        if (this.videoQualityRow.hasPendingBindings()) return true;
        if (this.securityPinRow.hasPendingBindings()) return true;
        if (this.deleteDownloadsRow.hasPendingBindings()) return true;
        if (this.parentalLockRow.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 65536 falls in every mask, so the next pass redoes all
            // blocks.
            dirtyFlags = 65536;
        }
        this.wifiRow.invalidateAll();
        this.familyFilterRow.invalidateAll();
        this.videoQualityRow.invalidateAll();
        this.securityPinRow.invalidateAll();
        this.deleteDownloadsRow.invalidateAll();
        this.parentalLockRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 10 map to bits 1 << id: for example, id 3 (connectedLive) sets 8 and id 9
        // (qualityValueLive) sets 512.
        switch (localFieldId) {
            case 0:
                return onChangeSecurityPinRow((SettingsBinding) object, fieldId);
            case 1:
                return onChangeFamilyFilterRow((SettingItemBinding) object, fieldId);
            case 2:
                return onChangeVideoQualityRow((SettingsBinding) object, fieldId);
            case 3:
                return onChangeSettingsViewModelConnectedLive((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeWifiRow((SettingItemBinding) object, fieldId);
            case 5:
                return onChangeSettingsViewModelQualityDisplay((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeSettingsViewModelPlayingLive((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeParentalLockRow((SettingItemBinding) object, fieldId);
            case 8:
                return onChangeDeleteDownloadsRow((SettingsBinding) object, fieldId);
            case 9:
                return onChangeSettingsViewModelQualityValueLive((LiveData<PlayerViewModel.VideoQuality>) object, fieldId);
            case 10:
                return onChangeSettingsViewModelTitleLive((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSecurityPinRow(SettingsBinding securityPinRow, int fieldId) {
        // Only fieldId 0 sets the bit and returns true so a rebind is scheduled; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFamilyFilterRow(SettingItemBinding familyFilterRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoQualityRow(SettingsBinding videoQualityRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsViewModelConnectedLive(LiveData<Boolean> settingsViewModelConnectedLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWifiRow(SettingItemBinding wifiRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsViewModelQualityDisplay(LiveData<Boolean> settingsViewModelQualityDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsViewModelPlayingLive(LiveData<Boolean> settingsViewModelPlayingLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeParentalLockRow(SettingItemBinding parentalLockRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeleteDownloadsRow(SettingsBinding deleteDownloadsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsViewModelQualityValueLive(LiveData<PlayerViewModel.VideoQuality> settingsViewModelQualityValueLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsViewModelTitleLive(LiveData<String> settingsViewModelTitleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each row gets the same owner, so LiveData observed inside a row follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.wifiRow.setLifecycleOwner(lifecycleOwner);
        this.familyFilterRow.setLifecycleOwner(lifecycleOwner);
        this.videoQualityRow.setLifecycleOwner(lifecycleOwner);
        this.securityPinRow.setLifecycleOwner(lifecycleOwner);
        this.deleteDownloadsRow.setLifecycleOwner(lifecycleOwner);
        this.parentalLockRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 stores anything; any id other than 18, 9, 2, 21 and 24 returns false.
        if (18 == variableId) {
            setViewModel((PlayerViewModel) variable);
        } else if (9 == variableId) {
            // Accepted but not bound by this layout; only the type is checked.
            Integer intValue = (Integer) variable;
        } else if (2 == variableId) {
            Boolean booleanValue = (Boolean) variable;
        } else if (21 == variableId) {
            String stringValue = (String) variable;
        } else if (24 == variableId) {
            String titleValue = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
