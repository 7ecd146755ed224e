// Stand-in for ExoPlayer 2.16's MappingTrackSelector (minified name) and its MappedTrackInfo.
package hb;

public class f_2 {
    /** MappedTrackInfo: a renderers, b[] their track types, c[] their track groups. */
    public static class a_2 {
        public final int a;
        public final int[] b;
        public final oa.t0_2[] c;

        public a_2(int[] rendererTypes, oa.t0_2[] rendererTrackGroups) {
            this.a = rendererTypes.length;
            this.b = rendererTypes;
            this.c = rendererTrackGroups;
        }

        /**
         * The mapping for an item known without decoding: its stream is the video renderer's one
         * track; the audio and text renderers have none.
         */
        public static a_2 forItem(j9.b1_2 item) {
            return new a_2(new int[] {2, 1, 3}, new oa.t0_2[] {oa.t0_2.forItem(item), oa.t0_2.EMPTY, oa.t0_2.EMPTY});
        }
    }
}
