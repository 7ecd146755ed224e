// Stand-in for ExoPlayer 2.16's Timeline as its bundled windows name it: SessionState is one window.
package app.playback;

public final class SessionTimeline {
    private SessionTimeline() {
    }

    /**
     * Timeline.Window: one window of the timeline (its media item, times, seek and live flags, live
     * configuration, default position, duration and periods); app.events2.FeatureBootstrap (kind 2)
     * rebuilds one from a Bundle.
     */
    public static final class SessionState implements BundleRestorable {
        /** The uid of a window that has none of its own. */
        public static final Object DEFAULT_UID = new Object();

        public Object uid = DEFAULT_UID;
        public MediaItem mediaItem;
        public Object manifest;
        public long presentationStartTimeMs;
        public long windowStartTimeMs;
        public long elapsedRealtimeEpochOffsetMs;
        public boolean isSeekable;
        public boolean isDynamic;
        public MediaItem.TimingSnapshot liveConfiguration;
        public boolean isLive;
        public boolean placeholder;
        public long defaultPositionUs;
        public long durationUs;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;

        /** The Bundle key of a field, as ExoPlayer writes it. */
        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }

        public SessionState set(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs,
                long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
                MediaItem.TimingSnapshot liveConfiguration, long defaultPositionUs, long durationUs,
                int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            // A null item stays null in this stub, whereas ExoPlayer's Window.set puts its empty
            // media item in its place and takes the window tag from the item.
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.isLive = liveConfiguration != null;
            this.liveConfiguration = liveConfiguration;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            this.placeholder = false;
            return this;
        }
    }
}
