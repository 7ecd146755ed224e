package k4;

import android.os.Bundle;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Stand-in for navigation-ui's toolbar listener (package-private there): on each destination it
 * shows the destination's label as the title, and an up arrow unless the destination is top-level.
 */
public final class e_2 implements NavController.OnDestinationChangedListener {
    public final Toolbar toolbar;
    public final b_2 configuration;

    public e_2(Toolbar toolbar, b_2 configuration) {
        this.toolbar = toolbar;
        this.configuration = configuration;
    }

    public void a(NavController controller, NavDestination destination, Bundle arguments) {
        // The label is shown as it is; navigation-ui's listener fills {argument} placeholders in
        // it from the arguments.
        CharSequence label = destination.getLabel();
        if (label != null) {
            toolbar.setTitle(label);
        }
        if (configuration.configuration.getTopLevelDestinations().contains(destination.getId())) {
            toolbar.setNavigationIcon(null);
        } else {
            DrawerArrowDrawable arrow = new DrawerArrowDrawable(toolbar.getContext());
            arrow.setProgress(1f);
            toolbar.setNavigationIcon(arrow);
        }
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        a(controller, destination, arguments);
    }
}
