// Stand-in: ExoPlayer's MediaItem under the name the player code uses; j9.b1_2 holds the values.
package app.playback;

public class b1_2 extends j9.b1_2 {
    /** The metadata under this package's type; the same values as the base field. */
    public final c1_2 e;

    public b1_2(String mediaId, j9.b1_2.f_2 localConfiguration, j9.c1_2 metadata) {
        super(mediaId, localConfiguration, c1_2.of(metadata));
        this.e = (c1_2) super.e;
    }

    /** The player's form of any media item. */
    public static b1_2 of(j9.b1_2 item) {
        if (item == null || item instanceof b1_2) {
            return (b1_2) item;
        }
        return new b1_2(item.a, item.b, item.e);
    }

    @Override
    public a_2 a() {
        a_2 builder = new a_2();
        copyInto(builder);
        return builder;
    }

    /** MediaItem.Builder building this package's items. */
    public static class a_2 extends j9.b1_2.a_2 {
        @Override
        public a_2 c(String uri) {
            super.c(uri);
            return this;
        }

        @Override
        public b1_2 a() {
            return new b1_2(mediaId(), localConfiguration(), metadata());
        }
    }
}
