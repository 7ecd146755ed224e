// Stand-in: ExoPlaybackException under the name the player code uses; j9.p_2 is the same error.
package app.playback;

public class p_2 extends j9.p_2 {
    public p_2(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
