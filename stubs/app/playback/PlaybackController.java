// Stand-in for ExoPlayer 2.16's Player under the name the merged helpers use: Commands is the set of commands a player offers, Listener hears
// timeline, metadata, is-playing and current item changes.
package app.playback;

public interface PlaybackController {
    final class Commands {
    }

    interface Listener {
        /** onTimelineChanged: the timeline and why it changed. */
        default void onSessionInfoChanged(MediaSessionInfo timeline, int reason) {
        }

        /** onMediaMetadataChanged. */
        default void onPlayerInfoChanged(j9.c1_2 metadata) {
        }

        /** onIsPlayingChanged. */
        default void onStateChanged(boolean isPlaying) {
        }

        /** onMediaItemTransition: why (3: the playlist changed), then the item now current. */
        default void onItemChanged(int reason, j9.b1_2 item) {
        }
    }
}
