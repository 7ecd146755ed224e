// Stand-in for ExoPlayer 2.16's MediaCodecUtil (minified name); b_2 is its decoder query error.
package da;

import java.util.regex.Pattern;

public class r_2 {
    /** A codec profile written as a number, with at most one non-digit before it. */
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    /** ScoreProvider: how well a decoder suits a format (negative: not at all). */
    public interface f_2<T> {
        int b(T decoder);
    }

    public static class b_2 extends Exception {
        public b_2(Throwable cause) {
            super(cause);
        }
    }
}
