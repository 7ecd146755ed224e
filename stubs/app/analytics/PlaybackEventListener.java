// Stand-in for one of ExoPlayer's listener callbacks that carries no value (renamed): a playback
// event was processed.
package app.analytics;

public interface PlaybackEventListener {
    default void onPlaybackEvent() {
    }
}
