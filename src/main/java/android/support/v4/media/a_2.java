/*
 * c joins four strings in argument order, and f logs prefix followed by text at debug level under
 * the given tag.
 */
package android.support.v4.media;

import android.util.Log;

/** Shrinker-merged helpers: a string joined from parts, and a debug line logged under a tag. */
public class a_2 {
    public static String c(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static void f(String prefix, String text, String tag) {
        Log.d(tag, prefix + text);
    }
}
