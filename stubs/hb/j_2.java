// Stand-in for ExoPlayer 2.16's TrackSelectionParameters (minified name).
package hb;

public class j_2 {
}
