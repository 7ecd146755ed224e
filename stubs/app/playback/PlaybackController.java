// Stand-in for ExoPlayer 2.16's Player under the name the merged helpers use: Commands is the set of commands a player offers, Listener hears timeline changes.
package app.playback;

public interface PlaybackController {
    final class Commands {
    }

    interface Listener {
        /** onTimelineChanged: the timeline and why it changed. */
        default void onSessionInfoChanged(MediaSessionInfo timeline, int reason) {
        }
    }
}
