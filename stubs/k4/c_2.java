/*
 * Toolbar clicks navigate up, honouring the configured top-level destinations.
 */
package k4;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

/** The toolbar's navigation click: navigates up within the graph. */
public final class c_2 implements View.OnClickListener {
    public final NavController navController;
    public final b_2 configuration;

    public c_2(NavController navController, b_2 configuration) {
        this.navController = navController;
        this.configuration = configuration;
    }

    @Override
    public void onClick(View view) {
        NavigationUI.navigateUp(navController, configuration.configuration);
    }
}
