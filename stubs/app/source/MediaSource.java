// Stand-in for ExoPlayer 2.16's MediaSource under its readable name, with its period id.
package app.source;

public interface MediaSource {
    /** MediaPeriodId: the period's uid. */
    final class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
