// Stand-in for ExoPlayer 2.16's Player under its readable name: the types the merged helpers name.
package app.playback;

public interface Player {
    /** Player.Commands. */
    final class Commands {
        public static final Commands EMPTY = new Commands();
    }

    /** Player.Events: the flags of one listener iteration. */
    final class Events {
        public final Object flags;

        public Events(Object flags) {
            this.flags = flags;
        }
    }

    /** Player.EventListener under its readable names; each callback does nothing unless overridden. */
    interface EventListener {
        default void onEvents(Events events) {}

        default void onMediaMetadataChanged(MediaMetadata metadata) {}

        default void onTracksChanged(app.source.TrackGroupArray trackGroups, app.trackselection.TrackSelectionArray selections) {}

        default void onTracksInfoChanged(Object tracksInfo) {}
    }
}
