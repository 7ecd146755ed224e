package player.controls;

/**
 * Defines an element that can start media
 */
public interface PlaybackStarter extends PlaybackController {
    /**
     * Starts playing
     */
    void start();
}
