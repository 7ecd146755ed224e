// Stand-in for ExoPlayer 2.16's TrackSelectionArray under its readable name.
package app.trackselection;

public final class TrackSelectionArray {
    public final Object[] selections;

    public TrackSelectionArray(Object... selections) {
        this.selections = selections;
    }
}
