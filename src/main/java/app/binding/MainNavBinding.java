/*
 * Holds the content container and the bottom navigation bar of a layout, both passed in by the
 * subclass that builds it; it declares no model variables and observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBinding extends ViewDataBinding {
    public MainNavBinding(Object bindingComponent, View root, RelativeLayout contentLayout, BottomNavigationView bottomNav) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.bottomNav = bottomNav;
    }

    public final RelativeLayout contentLayout;
    public final BottomNavigationView bottomNav;
}
