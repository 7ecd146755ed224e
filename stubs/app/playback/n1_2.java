// Stand-in for ExoPlayer 2.16's PlaybackParameters as the listener receives them (minified name).
package app.playback;

public class n1_2 {
    public final float speed;

    public n1_2(float speed) {
        this.speed = speed;
    }
}
