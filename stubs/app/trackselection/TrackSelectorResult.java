// Stand-in for ExoPlayer 2.16's TrackSelectorResult under its readable name.
package app.trackselection;

public final class TrackSelectorResult {
    public final Object tracksInfo;

    public TrackSelectorResult(Object tracksInfo) {
        this.tracksInfo = tracksInfo;
    }
}
