// Stand-in for the Cast SDK's ExpandedControllerActivity: a plain activity for the cast controls.
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;
import android.view.Menu;

/**
 * Shows no controls, unlike the Cast SDK activity.
 */
public class ExpandedControllerActivity extends Activity {
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
}
