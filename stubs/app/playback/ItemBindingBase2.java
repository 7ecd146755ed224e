// Stand-in for ExoPlayer 2.16's TracksInfo under the name the merged helpers use: TrackGroupInfo is one group's state.
package app.playback;

public final class ItemBindingBase2 {
    private ItemBindingBase2() {
    }

    /**
     * TracksInfo.TrackGroupInfo: the group's tracks, how well each is supported, the track type and
     * which tracks are selected; app.events2.ResultDispatcher rebuilds one from a Bundle.
     */
    public static final class TrackGroupInfo implements BundleRestorable {
        public final tracks.ContentDaoImpl trackGroup;
        public final int[] trackSupport;
        public final int trackType;
        public final boolean[] trackSelected;

        public TrackGroupInfo(tracks.ContentDaoImpl trackGroup, int[] trackSupport, int trackType, boolean[] trackSelected) {
            this.trackGroup = trackGroup;
            this.trackSupport = trackSupport.clone();
            this.trackType = trackType;
            this.trackSelected = trackSelected.clone();
        }

        /** The Bundle key of a field, as ExoPlayer writes it. */
        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }
    }
}
