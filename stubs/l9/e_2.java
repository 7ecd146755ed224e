// Stand-in for ExoPlayer 2.16's AudioAttributes (minified name).
package l9;

/**
 * Holds audio attributes; f is the shared default instance.
 */
public class e_2 {
    public static final e_2 f = new e_2(0, 0, 1, 1);

    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;

    public e_2(int contentType, int flags, int usage, int allowedCapturePolicy) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
    }
}
