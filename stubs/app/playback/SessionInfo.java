// Stand-in for ExoPlayer 2.16's ExoPlaybackException as the playback info holds it (readable alias).
package app.playback;

public class SessionInfo extends Exception {
    public SessionInfo(String message) {
        super(message);
    }
}
