// Stand-in for ExoPlayer 2.16's PlaybackException (minified name).
package app.playback;

public class l1_2 extends Exception {
    public final int errorCode;

    public l1_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
