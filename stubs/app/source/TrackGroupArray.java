// Stand-in for ExoPlayer 2.16's TrackGroupArray under its readable name.
package app.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray(0);

    public final int length;

    public TrackGroupArray(int length) {
        this.length = length;
    }
}
