// Stand-in for ExoPlayer 2.16's MediaCodecInfo (minified name): a names the decoder.
package da;

public class n_2 {
    public final String a;

    public n_2(String name) {
        this.a = name;
    }
}
