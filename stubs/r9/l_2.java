// Stand-in holding ExoPlayer 2.16's ExtractorsFactory.EMPTY under its minified name.
package r9;

public final class l_2 {
    public static final m7.s_2 I0 = new m7.s_2() {
    };

    private l_2() {
    }
}
