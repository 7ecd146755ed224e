/*
 * Finishes main-screen setup once the bottom navigation stub is inflated. It binds the inflated
 * view and gives its navigation bar to MainActivity with a selection listener. It restores the
 * saved tab id, falling back to home, shows that tab's fragment, handles any deep link in the
 * intent, and then removes the placeholder container from its parent.
 */
package com.bellarix.video.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import com.bellarix.video.R;

import app.binding.MainNavBinding;

public final class BottomNavInflateListener implements ViewStub.OnInflateListener {
    public final MainActivity activity;
    public final Bundle savedState;

    public BottomNavInflateListener(MainActivity activity, Bundle bundle) {
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override
    public final void onInflate(ViewStub stub, View view) {
        MainNavBinding binding = DataBindingUtil.bind(view);
        activity.bottomNav = binding.bottomNav;
        // A null tint list shows the menu icons in their own colours instead of the bar's tint.
        activity.bottomNav.setItemIconTintList(null);
        activity.bottomNav.setOnItemSelectedListener(new NavItemSelectedListener(this));

        // currentFragmentId must be set before selectFragment below, which reads it to pick the
        // fragment.
        if (this.savedState != null) {
            activity.currentFragmentId = this.savedState.getInt("currentFragment", R.id.home);
        } else {
            activity.currentFragmentId = R.id.home;
        }

        MainActivity.selectFragment(activity);
        activity.handleDeepLink();
        ((ViewGroup) activity.stubContainer.getParent()).removeView(activity.stubContainer);
    }
}
