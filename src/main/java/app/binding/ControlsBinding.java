/*
 * Abstract data-binding holder for a controls layout. The constructor stores two
 * SettingItemBinding buttons and three SettingsBinding views for subclasses to use. It passes 9 to
 * ViewDataBinding as the number of observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlayerViewModel;

public abstract class ControlsBinding extends ViewDataBinding {
   public PlayerViewModel viewModel;
   public final SettingItemBinding primaryButton;
   public final SettingItemBinding secondaryButton;
   public final SettingsBinding titleView;
   public final SettingsBinding subtitleView;
   public final SettingsBinding infoView;

   public ControlsBinding(Object bindingComponent, View root, SettingItemBinding primaryButton, SettingItemBinding secondaryButton, SettingsBinding titleView, SettingsBinding optionsView, SettingsBinding detailsView) {
      super(bindingComponent, root, 9);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.titleView = titleView;
      // The optionsView argument is stored as subtitleView, and detailsView is stored as infoView.
      this.subtitleView = optionsView;
      this.infoView = detailsView;

   }
}
