// Stand-in for the Cast SDK's CastButtonFactory (minified name).
package cc;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;

public final class a_2 {
    private a_2() {
    }

    /** setUpMediaRouteButton: the button chooses among the shared context's devices. */
    public static void b(Context context, MediaRouteButton button) {
        if (button != null) {
            button.setCastContext(b_2.c(context));
        }
    }

    /** setUpMediaRouteButton for a menu: the menu's route item, if it has one. */
    public static MenuItem a(Context context, Menu menu) {
        int id = context.getResources().getIdentifier("media_route_menu_item", "id", context.getPackageName());
        // A menu without this item gives null here, while the Cast SDK's setUpMediaRouteButton
        // throws IllegalArgumentException.
        MenuItem item = id == 0 ? null : menu.findItem(id);
        if (item != null) {
            item.setVisible(b_2.c(context).isCastAvailable());
        }
        return item;
    }
}
