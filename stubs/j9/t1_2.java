// Stand-in for ExoPlayer 2.16's RendererCapabilities (minified name).
package j9;

public class t1_2 {
    public final int trackType;

    public t1_2(int trackType) {
        this.trackType = trackType;
    }
}
