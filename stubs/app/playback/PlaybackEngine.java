// Stand-in for ExoPlayer 2.16's player implementation under the name the merged helpers use: EVENT_CODE is the static they read.
package app.playback;

public final class PlaybackEngine {
    public static int EVENT_CODE;

    private PlaybackEngine() {
    }
}
