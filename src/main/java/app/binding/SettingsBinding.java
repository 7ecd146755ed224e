/*
 * Base for a settings row binding with four nullable variables, settings, title, settingId and
 * label, each set through an abstract setter. No Observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlayerViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    @Nullable
    public PlayerViewModel settings;

    @Nullable
    public String title;

    @Nullable
    public Integer settingId;

    @Nullable
    public String label;
    public SettingsBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }


    public abstract void setLabel(@Nullable String label);

    public abstract void setSettings(@Nullable PlayerViewModel settings);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSettingId(@Nullable Integer settingId);

}
