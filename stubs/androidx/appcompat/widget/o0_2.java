package androidx.appcompat.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * Adapter for the shrunk PopupMenu whose parts the app reaches by field: a is the menu to inflate
 * into, b the popup helper that shows it at the anchor, c the item click listener (read at click
 * time, so it may be set after construction).
 */
public class o0_2 {
    public final MenuBuilder a;
    public final MenuPopupHelper b;
    public a_2 c;

    public o0_2(View anchor, Context context) {
        a = new MenuBuilder(context);
        a.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return c != null && c.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        b = new MenuPopupHelper(context, a, anchor, false, androidx.appcompat.R.attr.popupMenuStyle, 0);
        b.setGravity(Gravity.NO_GRAVITY);
    }

    /** The shrunk PopupMenu.OnMenuItemClickListener. */
    public interface a_2 {
        boolean onMenuItemClick(MenuItem item);
    }
}
