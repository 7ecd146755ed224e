// Stand-in for ExoPlayer 2.16's MediaCodecRenderer (minified name); a_2 is its decoder initialization error.
package da;

public class o_2 {
    /** DecoderInitializationException: a mime type, b secure decoder required, c decoder info. */
    public static class a_2 extends Exception {
        public final String a;
        public final boolean b;
        public final n_2 c;

        public a_2(String mimeType, boolean secureDecoderRequired, n_2 codecInfo, Throwable cause) {
            super(cause);
            this.a = mimeType;
            this.b = secureDecoderRequired;
            this.c = codecInfo;
        }
    }
}
