// Stand-in for ExoPlayer 2.16's ExoPlaybackException under the name the merged helpers use: type 2 is an unexpected error.
package app.playback;

public class PlaybackError extends j9.p_2 {
    public final int type;

    public PlaybackError(int type, Throwable cause, int errorCode) {
        // Every type but 2 gets this one generic message here; ExoPlaybackException builds a
        // message for each type, such as "Source error" for type 0.
        super(type == 2 ? "Unexpected runtime error" : "Playback error", cause, errorCode);
        this.type = type;
    }
}
