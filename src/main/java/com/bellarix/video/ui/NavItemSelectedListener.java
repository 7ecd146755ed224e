/*
 * Switches MainActivity's tab when a bottom-navigation item is picked. The item id becomes
 * currentFragmentId and selectFragment swaps in the fragment. Returning true shows the item as
 * selected.
 */
package com.bellarix.video.ui;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final BottomNavInflateListener inflateListener;

    public NavItemSelectedListener(BottomNavInflateListener receiver) {
        this.inflateListener = receiver;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = inflateListener.activity;
        activity.currentFragmentId = item.getItemId();
        MainActivity.selectFragment(activity);
        return true;
    }

}
