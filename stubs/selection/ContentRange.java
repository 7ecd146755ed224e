package selection;

import app.playback.BundleRestorable;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector as its bundled selection overrides name it:
 * ContentRangeValue is one override (a group, the tracks chosen in it and the selection type).
 */
public final class ContentRange {
    private ContentRange() {
    }

    /** SelectionOverride: groupIndex, the chosen tracks and the type of the selection. */
    public static final class ContentRangeValue implements BundleRestorable {
        public final int groupIndex;
        public final int[] tracks;
        public final int type;

        public ContentRangeValue(int groupIndex, int type, int[] tracks) {
            this.groupIndex = groupIndex;
            this.type = type;
            // Copied in given order; ExoPlayer's SelectionOverride also sorts its copy.
            this.tracks = tracks.clone();
        }

        /** The Bundle key of a field, as ExoPlayer writes it. */
        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }
    }
}
