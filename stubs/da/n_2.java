// Stand-in for ExoPlayer 2.16's MediaCodecInfo (minified name): a names the decoder.
package da;

public class n_2 {
    public final String a;

    public n_2(String name) {
        this.a = name;
    }

    /** isFormatSupported: no decoder runs in this stand-in, so no format is. */
    public boolean c(j9.v0_2 format) throws r_2.b_2 {
        return false;
    }
}
