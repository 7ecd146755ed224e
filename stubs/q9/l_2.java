// Stand-in: ExoPlayer's cast extension DefaultMediaItemConverter under its minified name; the
// app's CastTimelineProvider does the converting.
package q9;

public class l_2 extends app.cast.CastTimelineProvider {
}
