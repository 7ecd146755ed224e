package app.player;

import app.playback.PlaybackController;
import app.playback.PlayerBase;

/**
 * Stand-in for ExoPlayer's CastPlayer under the name the merged helpers use: AVAILABLE_COMMANDS
 * is the set of commands it always offers (none in this stand-in, which plays nothing, so it is
 * at no item).
 */
public final class ExternalPlayer implements PlayerBase {
    public static final PlaybackController.Commands AVAILABLE_COMMANDS = new PlaybackController.Commands();

    private ExternalPlayer() {
    }

    @Override
    public j9.b1_2 getCurrentItem() {
        return null;
    }
}
