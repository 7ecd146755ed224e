package app.player;

import app.playback.PlaybackController;

/**
 * Stand-in for ExoPlayer's CastPlayer under the name the merged helpers use: AVAILABLE_COMMANDS
 * is the set of commands it always offers (none in this stand-in, which plays nothing).
 */
public final class ExternalPlayer {
    public static final PlaybackController.Commands AVAILABLE_COMMANDS = new PlaybackController.Commands();

    private ExternalPlayer() {
    }
}
