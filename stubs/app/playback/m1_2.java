// Stand-in for ExoPlayer 2.16's PlaybackInfo (minified name): m is why playback is suppressed (0: it is not).
package app.playback;

public final class m1_2 {
    public final int m;

    public m1_2(int playbackSuppressionReason) {
        this.m = playbackSuppressionReason;
    }
}
