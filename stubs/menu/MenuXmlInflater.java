package menu;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

/** Stand-in name for AppCompat's SupportMenuInflater: inflates a menu resource into a menu. */
public class MenuXmlInflater extends SupportMenuInflater {
    public MenuXmlInflater(Context context) {
        super(context);
    }
}
