// Stand-in: ExoPlayer's cast extension CastPlayer under its minified name; the app's
// app.cast.CastPlayer is the player.
package q9;

public class g_2 extends app.cast.CastPlayer {
    public g_2(cc.b_2 castContext, app.cast.CastTimelineProvider converter) {
        super(castContext, converter);
    }
}
