// Stand-in for ExoPlayer 2.16's TrackSelectionArray (minified name).
package hb;

public class h_2 {
    public final Object[] selections;

    public h_2(Object... selections) {
        this.selections = selections;
    }
}
