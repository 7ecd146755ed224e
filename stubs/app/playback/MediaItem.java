// Stand-in: ExoPlayer's MediaItem under the name its Bundle creators use; j9.b1_2 holds the values.
package app.playback;

import android.os.Bundle;

public class MediaItem extends j9.b1_2 implements BundleRestorable {
    /** Rebuilds an item from its Bundle: the media id only, as nothing else is kept here. */
    public static final BundleRestorable.BundleRestorer CREATOR =
            bundle -> new MediaItem(bundle.getString(keyForField(0), ""), null, null);

    public MediaItem(String mediaId, j9.b1_2.f_2 localConfiguration, j9.c1_2 metadata) {
        super(mediaId, localConfiguration, metadata);
    }

    /** The Bundle key of a field, as ExoPlayer writes it. */
    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }

    /**
     * LiveConfiguration: the target, minimum and maximum live offsets (ms) and the slowest and
     * fastest playback speeds; app.events2.FeatureBootstrap (kind 1) rebuilds one from a Bundle.
     */
    public static final class TimingSnapshot implements BundleRestorable {
        public static final BundleRestorable.BundleRestorer CREATOR = new app.events2.FeatureBootstrap(1);

        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        public final float minPlaybackSpeed;
        public final float maxPlaybackSpeed;

        public TimingSnapshot(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }

        /** The Bundle key of a field, as ExoPlayer writes it. */
        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }
    }
}
