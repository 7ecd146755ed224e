// Stand-in for ExoPlayer 2.16's Timeline as the playback info holds it (readable alias).
package app.playback;

public class MediaSessionInfo {
    public static final MediaSessionInfo EMPTY = new MediaSessionInfo();
}
