/*
 * One static helper that debug-logs a message joined to a number: for example, h("count ", 3, tag)
 * logs "count 3".
 */
package fu;

import android.util.Log;

/** A logging helper the shrinker merged into this class: h logs a message and a count under a tag. */
public final class p_2 {
    private p_2() {
    }

    public static void h(String message, int value, String tag) {
        Log.d(tag, message + value);
    }
}
