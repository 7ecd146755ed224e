/*
 * Declares the abstract binding for a settings screen made of six included row bindings, three of
 * type SettingItemBinding and three of type SettingsBinding, and driven by a PlayerViewModel that
 * a subclass sets.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlayerViewModel;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final SettingItemBinding wifiRow;
    public final SettingsBinding videoQualityRow;
    public final SettingsBinding securityPinRow;
    public final SettingsBinding deleteDownloadsRow;
    public final SettingItemBinding familyFilterRow;
    public final SettingItemBinding parentalLockRow;

    /**
     * Public and not final; SettingsScreenBinding.setViewModel writes it before flagging and
     * requesting a rebind.
     */
    public PlayerViewModel settingsViewModel;

    public SettingsBaseBinding(Object bindingComponent, View root, SettingItemBinding wifiRow,
            SettingsBinding videoQualityRow,
            SettingsBinding securityPinRow, SettingsBinding deleteDownloadsRow,
            SettingItemBinding familyFilterRow, SettingItemBinding parentalLockRow) {
        // 11 local fields: SettingsScreenBinding numbers them 0 to 10, covering the six rows and
        // five LiveData of the view model.
        super(bindingComponent, root, 11);
        this.wifiRow = wifiRow;
        this.videoQualityRow = videoQualityRow;
        this.securityPinRow = securityPinRow;
        this.deleteDownloadsRow = deleteDownloadsRow;
        this.familyFilterRow = familyFilterRow;
        this.parentalLockRow = parentalLockRow;
    }

    public static final int DEFAULT_INDEX = 0;

    public abstract void setViewModel(PlayerViewModel viewModel);
}
