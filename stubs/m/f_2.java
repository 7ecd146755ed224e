package m;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

/** The shrunk name of AppCompat's SupportMenuInflater: inflates a menu resource into a menu. */
public class f_2 extends SupportMenuInflater {
    public f_2(Context context) {
        super(context);
    }
}
