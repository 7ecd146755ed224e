// Stand-in for ExoPlayer 2.16's ExoPlaybackException (minified name), a PlaybackException (l1_2).
package j9;

public class p_2 extends app.playback.l1_2 {
    public p_2(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
