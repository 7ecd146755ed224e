// Stand-in for ExoPlayer 2.16's Player under the name the merged helpers use: Listener hears its errors.
package app.playback;

public interface PlaybackClient {
    interface Listener {
        void onPlaybackError(PlaybackError error);
    }
}
