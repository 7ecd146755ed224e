package j9;

/** Stand-in for ExoPlayer's player implementation under its minified name: H is the static the merged listener lambdas read. */
public final class p0_2 {
    public static int H;

    private p0_2() {
    }
}
