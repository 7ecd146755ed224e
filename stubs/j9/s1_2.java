// Stand-in for ExoPlayer 2.16's Renderer (minified name): a track type and nothing that decodes.
package j9;

public class s1_2 {
    public final int trackType;

    public s1_2(int trackType) {
        this.trackType = trackType;
    }

    /** getCapabilities. */
    public t1_2 i() {
        return new t1_2(trackType);
    }
}
