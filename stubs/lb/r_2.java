// Stand-in for ExoPlayer 2.16's VideoSize (minified name).
package lb;

/**
 * ExoPlayer's VideoSize also holds the rotation and pixel aspect ratio; only width and height are
 * kept here.
 */
public class r_2 {
    public final int width;
    public final int height;

    public r_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
