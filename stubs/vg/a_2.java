package vg;

import android.content.Intent;

/**
 * Stand-in for Firebase Dynamic Links (minified vg.a_2): a = createDynamicLink (the parameter
 * builder), b = getDynamicLink (the link an opening intent carries).
 */
public abstract class a_2 {

    public abstract r6.b_2 a();

    public abstract td.i<b_2> b(Intent intent);
}
