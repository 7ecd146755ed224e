// Stand-in for ExoPlayer 2.16's Util (readable alias): formatting in the root locale.
package app.util;

import java.util.Locale;

public final class Util {
    private Util() {
    }

    public static String formatInvariant(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
