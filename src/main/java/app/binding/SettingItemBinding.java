/*
 * Declares the common shape of a setting row binding: four public variable fields (enabled,
 * viewModel, titleId and label) with abstract setters, passing zero observed fields to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlayerViewModel;

public abstract class SettingItemBinding extends ViewDataBinding {
    public SettingItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public Boolean enabled;

    public PlayerViewModel viewModel;

    public Integer titleId;

    public String label;

    public abstract void setEnabled(Boolean Enabled);
    public abstract void setViewModel(PlayerViewModel ViewModel);
    public abstract void setTitleId(Integer TitleId);
    public abstract void setLabel(String Label);
}
