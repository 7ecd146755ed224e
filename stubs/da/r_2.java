// Stand-in for ExoPlayer 2.16's MediaCodecUtil (minified name); b_2 is its decoder query error.
package da;

public class r_2 {
    public static class b_2 extends Exception {
        public b_2(Throwable cause) {
            super(cause);
        }
    }
}
