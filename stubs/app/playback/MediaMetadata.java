// Stand-in for ExoPlayer 2.16's MediaMetadata under its readable name, as the merged helpers pass it.
package app.playback;

public class MediaMetadata {
    public final CharSequence title;

    public MediaMetadata(CharSequence title) {
        this.title = title;
    }
}
