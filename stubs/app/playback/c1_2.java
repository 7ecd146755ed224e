// Stand-in: ExoPlayer's MediaMetadata under the name the player code uses; j9.c1_2 holds the values.
package app.playback;

public class c1_2 extends j9.c1_2 {
    public c1_2(j9.c1_2.a_2 builder) {
        super(builder);
    }

    static c1_2 of(j9.c1_2 metadata) {
        if (metadata == null) {
            metadata = j9.c1_2.EMPTY;
        }
        return metadata instanceof c1_2 ? (c1_2) metadata : new c1_2(new j9.c1_2.a_2(metadata));
    }

    /** MediaMetadata.Builder. */
    public static class a_2 extends j9.c1_2.a_2 {
        public a_2() {
        }

        public a_2(j9.c1_2 metadata) {
            super(metadata);
        }
    }
}
