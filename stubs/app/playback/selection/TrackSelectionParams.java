package app.playback.selection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.playback.BundleRestorable;
import app.playback.source.TrackGroup;

/** Stand-in for ExoPlayer's track selection parameters: TrackOverride picks tracks of one group. */
public final class TrackSelectionParams {
    private TrackSelectionParams() {
    }

    /**
     * Unlike ExoPlayer's override, whose equals and hashCode compare the group and indices, this
     * stub keeps Object's identity equality.
     */
    public static final class TrackOverride implements BundleRestorable {
        public final TrackGroup trackGroup;
        public final List<Integer> trackIndices;

        /** Every track of the group. */
        public TrackOverride(TrackGroup trackGroup) {
            this.trackGroup = trackGroup;
            List<Integer> all = new ArrayList<>();
            for (int index = 0; index < trackGroup.length; index++) {
                all.add(index);
            }
            this.trackIndices = Collections.unmodifiableList(all);
        }

        public TrackOverride(TrackGroup trackGroup, List<Integer> trackIndices) {
            for (int index : trackIndices) {
                if (index < 0 || index >= trackGroup.length) {
                    throw new IndexOutOfBoundsException("track " + index + " of " + trackGroup.length);
                }
            }
            this.trackGroup = trackGroup;
            this.trackIndices = Collections.unmodifiableList(new ArrayList<>(trackIndices));
        }
    }
}
