/*
 * Keeps the edit-profile binding, the Activity that hosts it, and three state flags that start as
 * enabled, not dismissed and not refreshing.
 */
package app.form;

import android.app.Activity;
import android.content.Context;

import app.binding.EditProfileBinding;

public final class ActivityHolder {
    public boolean enabled = true;
    public boolean dismissed = false;
    public boolean refreshing = false;
    public EditProfileBinding binding;
    public Activity activity;


    public ActivityHolder(EditProfileBinding binding) {
        this.binding = binding;
        Context context = this.binding.getRoot().getContext();
        // The root view's context must itself be an Activity. Any other context makes this cast
        // throw ClassCastException.
        this.activity = (Activity) context;
    }
}
