/*
 * Binds a settings screen made of five included rows to one PlayerViewModel: two rows are
 * SettingItemBinding and three are SettingsBinding. setVariable stores the model, and the onChange
 * handlers react to changes in the rows and in four of the model's LiveData fields; each records
 * what changed as a bit in mDirtyFlags. executeBindings takes and clears those bits, re-reads only
 * the values whose bits are set, and pushes them into the rows. It then makes each row run its own
 * pending bindings. Row labels and titles come from string resources and are written only on a
 * full invalidation, while setting ids, enabled states and text labels follow the model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.bellarix.video.R;

import app.viewmodel.PlayerViewModel;

public final class FragmentSettingsBinding extends ControlsBinding {

    /**
     * The count 7 matches the array that mapBindings fills in the constructor: slot 0 is the root
     * layout, slots 1 to 5 are the included rows and slot 6 is the top card.
     */
    public static final ViewDataBinding.i INCLUDES = new ViewDataBinding.i(7);
    public static final SparseIntArray SPARSE_IDS;

    public long mDirtyFlags;

    static {
        // The name array and the id array are parallel: position n in each, and slot n+1 in the
        // int array passed below, describe the same included row, so all three must be reordered
        // together.
        String[]   includeLayouts = {
                "fragment_settings_checkbox",
                "fragment_settings_checkbox",
                "fragment_settings_next",
                "fragment_settings_next",
                "fragment_settings_next"};
        int[]      indexesLayouts = {
                R.layout.fragment_settings_checkbox,
                R.layout.fragment_settings_checkbox,
                R.layout.fragment_settings_next,
                R.layout.fragment_settings_next,
                R.layout.fragment_settings_next};
        INCLUDES.a(0,
                new int[]{1, 2, 3, 4, 5},
                indexesLayouts,
                includeLayouts);
        SPARSE_IDS = new SparseIntArray();
        // top_card goes to slot 6, the only slot outside the includes.
        SPARSE_IDS.put(R.id.top_card,6);
    }

    public FragmentSettingsBinding(androidx.databinding.f_2 bindingComponent, View root) {
        // mapBindings fills a 7-element array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_IDS));
    }

    private FragmentSettingsBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold the checkbox rows and slots 3 to 5 hold the next rows, matching the
        // layout order in the static block; changing one order without the other would break these
        // casts.
        super(bindingComponent, root,
                (SettingItemBinding) bindings[1],
                (SettingItemBinding) bindings[2],
                (SettingsBinding) bindings[3],
                (SettingsBinding) bindings[4],
                (SettingsBinding) bindings[5]);
        MaterialCardView topCard = (MaterialCardView) bindings[6];
        // invalidateAll overwrites this right away and leaves only the full-invalidation bit set.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The rows are registered as contained bindings before the first invalidateAll, which
        // already calls into every row.
        setContainedBinding(primaryButton);
        setContainedBinding(secondaryButton);
        setContainedBinding(titleView);
        setContainedBinding(subtitleView);
        setContainedBinding(infoView);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 primaryButton, 0x2 titleView, 0x4 secondaryButton, 0x8
     * subtitleView, 0x10 infoView, 0x20 busyLive, 0x40 connectedLive, 0x80 qualityValueLive, 0x100
     * titleLive, 0x200 viewModel, 0x400 everything. Setting 0x400 alone is enough, because every
     * mask tested in executeBindings includes that bit.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The rows are invalidated too, since this binding only sets their variables and each row
        // rebinds its own views.
        primaryButton.invalidateAll();
        secondaryButton.invalidateAll();
        titleView.invalidateAll();
        subtitleView.invalidateAll();
        infoView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (primaryButton.hasPendingBindings()) {
            return true;
        }
        if (secondaryButton.hasPendingBindings()) {
            return true;
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (subtitleView.hasPendingBindings()) {
            return true;
        }
        if (infoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false and leaves the flags
        // unchanged. The model is stored directly and bit 0x200 is set, which selects every
        // model-dependent block in executeBindings.
        if (18 == variableId) {
                this.viewModel = (PlayerViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                notifyPropertyChanged(18);
                super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 5 to 8 are the ids passed to updateLiveDataRegistration in executeBindings; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryButton((SettingItemBinding) object, fieldId);
            case 1 :
                return onChangeTitleView((SettingsBinding) object, fieldId);
            case 2 :
                return onChangeSecondaryButton((SettingItemBinding) object, fieldId);
            case 3 :
                return onChangeSubtitleView((SettingsBinding) object, fieldId);
            case 4 :
                return onChangeInfoView((SettingsBinding) object, fieldId);
            case 5 :
                return onChangeViewModelBusyLive((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelConnectedLive((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelQualityValueLive((LiveData<PlayerViewModel.VideoQuality>) object, fieldId);
            case 8 :
                return onChangeViewModelTitleLive((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrimaryButton(SettingItemBinding PrimaryButton, int fieldId) {
        // Only field id 0 marks the row dirty; any other field id returns false. Bits 0x1 to 0x10
        // match no mask in executeBindings, so they only keep hasPendingBindings true until the
        // next pass clears them.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeTitleView(SettingsBinding TitleView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeSecondaryButton(SettingItemBinding SecondaryButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeSubtitleView(SettingsBinding SubtitleView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeInfoView(SettingsBinding InfoView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x20 reruns only the busy block, which re-reads busyLive and updates primaryButton's
     * enabled state.
     */
    private boolean onChangeViewModelBusyLive(LiveData<Boolean> ViewModelBusyLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x40 reruns only the connected block, which updates secondaryButton's enabled state.
     */
    private boolean onChangeViewModelConnectedLive(LiveData<Boolean> ViewModelConnectedLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Bit 0x80 reruns only the quality block, which relabels titleView.
     */
    private boolean onChangeViewModelQualityValueLive(LiveData<PlayerViewModel.VideoQuality> ViewModelQualityValueLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Bit 0x100 reruns only the title block, which relabels subtitleView.
     */
    private boolean onChangeViewModelTitleLive(LiveData<String> ViewModelTitleLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String viewModelQualityValueLiveToString = null;
        String viewModelTitleLiveGetValue = null;
        // Read once, so every step of this pass uses the same model even if setVariable stores
        // another one meanwhile.
        PlayerViewModel viewModel = this.viewModel;
        int viewModelDownloadAudioEnabledViewVISIBLEViewGONE = 0;
        int viewModelTitleResidO = 0;
        int viewModelLockModeEnabledViewVISIBLEViewGONE = 0;
        int viewModelDownloadAudioVisiblityViewVISIBLEViewGONE = 0;
        int viewModelAdaptiveEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelBusyLiveGetValue = false;
        boolean viewModelConnectedLiveGetValue = false;
        {
            synchronized (this) {
                // The flags are taken and cleared under the lock, so changes that arrive after
                // this point set fresh bits and are handled by a later pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // 0x7e0 is the union of the model bit, the four LiveData bits and the
            // full-invalidation bit. For example, a change in connectedLive alone gives 0x40; 0x40
            // & 0x7e0 is nonzero, but of the blocks below only the 0x640 one runs.
            if ((dirtyFlags & 0x7e0L) != 0) {
                if ((dirtyFlags & 0x600L) != 0) {
                    // With a null model every id stays 0, and those zeros are still pushed to the
                    // rows in the 0x600 block below.
                    if (viewModel != null) {
                        viewModelDownloadAudioEnabledViewVISIBLEViewGONE = R.id.checkbox_downloadwifi;
                    }
                    if (viewModel != null) {
                        viewModelTitleResidO = R.id.video_quality;
                    }
                    if (viewModel != null) {
                        viewModelLockModeEnabledViewVISIBLEViewGONE = R.id.delete_downloads;
                    }
                    if (viewModel != null) {
                        viewModelDownloadAudioVisiblityViewVISIBLEViewGONE = R.id.secuity_pin;
                    }
                    if (viewModel != null) {
                        viewModelAdaptiveEnabledViewVISIBLEViewGONE = R.id.checkbox_notification;
                    }
                }
                // The registration is refreshed before the value is read, so after a model swap
                // the busy state comes from the new model's busyLive. A null model, LiveData or
                // value leaves the flag false.
                if ((dirtyFlags & 0x620L) != 0) {
                    {
                        LiveData<Boolean> viewModelBusyLive = null;
                        if (viewModel != null) {
                            viewModelBusyLive = viewModel.busyLive;
                        }
                        updateLiveDataRegistration(5, viewModelBusyLive);

                        if (viewModelBusyLive != null) {
                            Boolean busyValue = viewModelBusyLive.getValue();
                            if (busyValue != null) {
                                viewModelBusyLiveGetValue = busyValue;
                            }
                        }
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    {
                        LiveData<Boolean> viewModelConnectedLive = null;
                        if (viewModel != null) {
                            viewModelConnectedLive = viewModel.connectedLive;
                        }
                        updateLiveDataRegistration(6, viewModelConnectedLive);

                        if (viewModelConnectedLive != null) {
                            Boolean connectedValue = viewModelConnectedLive.getValue();
                            if (connectedValue != null) {
                                viewModelConnectedLiveGetValue = connectedValue;
                            }
                        }
                    }
                }
                // A null quality gives a null label instead of the text from toString.
                if ((dirtyFlags & 0x680L) != 0) {
                    {
                        LiveData<PlayerViewModel.VideoQuality> viewModelQualityValueLive = null;
                        PlayerViewModel.VideoQuality viewModelQualityValueLiveGetValue = null;
                        if (viewModel != null) {
                            viewModelQualityValueLive = viewModel.qualityValueLive;
                        }
                        updateLiveDataRegistration(7, viewModelQualityValueLive);

                        if (viewModelQualityValueLive != null) {
                            viewModelQualityValueLiveGetValue = viewModelQualityValueLive.getValue();
                        }

                        if (viewModelQualityValueLiveGetValue != null) {
                            viewModelQualityValueLiveToString = viewModelQualityValueLiveGetValue.toString();
                        }
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    {
                        LiveData<String> viewModelTitleLive = null;
                        if (viewModel != null) {
                            viewModelTitleLive = viewModel.titleLive;
                        }
                        updateLiveDataRegistration(8, viewModelTitleLive);

                        if (viewModelTitleLive != null) {
                            viewModelTitleLiveGetValue = viewModelTitleLive.getValue();
                        }
                    }
                }
            }
            // primaryButton is enabled exactly when busyLive holds true; a null or missing value
            // gives false.
            if ((dirtyFlags & 0x620L) != 0) {
                this.primaryButton.setEnabled(viewModelBusyLiveGetValue);
            }
            // The ids are the same for any non-null model; only a null model turns them into 0.
            if ((dirtyFlags & 0x600L) != 0) {
                this.primaryButton.setViewModel(viewModel);
                this.primaryButton.setTitleId(viewModelAdaptiveEnabledViewVISIBLEViewGONE);
                this.secondaryButton.setViewModel(viewModel);
                this.secondaryButton.setTitleId(viewModelDownloadAudioEnabledViewVISIBLEViewGONE);
                this.titleView.setSettings(viewModel);
                this.titleView.setSettingId(viewModelTitleResidO);
                this.subtitleView.setSettings(viewModel);
                this.subtitleView.setSettingId(viewModelDownloadAudioVisiblityViewVISIBLEViewGONE);
                this.infoView.setSettings(viewModel);
                this.infoView.setSettingId(viewModelLockModeEnabledViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                this.secondaryButton.setEnabled(viewModelConnectedLiveGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                this.titleView.setLabel(viewModelQualityValueLiveToString);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                this.subtitleView.setLabel(viewModelTitleLiveGetValue);
            }
        }
        // These texts depend on resources alone, so they are set on the first pass and after
        // invalidateAll, never on model changes.
        if ((dirtyFlags & 0x400L) != 0) {
            SettingItemBinding settingItemBindingTemp0 = this.primaryButton;
            settingItemBindingTemp0.setLabel(String.format(getRoot().getResources().getString(R.string.notification_from_us)));
            SettingItemBinding settingItemBindingTemp1 = this.secondaryButton;
            settingItemBindingTemp1.setLabel(String.format(getRoot().getResources().getString(R.string.download_wifi)));
            SettingsBinding settingsBindingTemp2 = this.titleView;
            settingsBindingTemp2.setTitle(String.format(getRoot().getResources().getString(R.string.video_quality)));
            SettingsBinding settingsBindingTemp3 = this.subtitleView;
            settingsBindingTemp3.setTitle(String.format(getRoot().getResources().getString(R.string.security_pin)));
            SettingsBinding settingsBindingTemp4 = this.infoView;
            settingsBindingTemp4.setTitle(String.format(getRoot().getResources().getString(R.string.delete_downloads)));
        }
        // Runs the rows' pending bindings now, after their variables were set above, so the rows
        // show the new values in this same pass.
        ViewDataBinding.executeBindingsOn(primaryButton);
        ViewDataBinding.executeBindingsOn(secondaryButton);
        ViewDataBinding.executeBindingsOn(titleView);
        ViewDataBinding.executeBindingsOn(subtitleView);
        ViewDataBinding.executeBindingsOn(infoView);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        primaryButton.setLifecycleOwner(lifecycleOwner);
        secondaryButton.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        subtitleView.setLifecycleOwner(lifecycleOwner);
        infoView.setLifecycleOwner(lifecycleOwner);
    }

}
