// Stand-in for the Cast SDK's MediaQueueItem (minified name): a media, b item id, c autoplay,
// f preload time, i custom data.
package bc;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

public class o_2 {
    public MediaInfo a;
    public int b;
    public boolean c = true;
    public double f = Double.POSITIVE_INFINITY;
    public JSONObject i;

    o_2(MediaInfo media) {
        this.a = media;
    }

    o_2(o_2 item) {
        this.a = item.a;
        this.b = item.b;
        this.c = item.c;
        this.f = item.f;
        this.i = item.i;
    }

    /** MediaQueueItem.Builder: a is the item being built. */
    public static class a_2 {
        public final o_2 a;

        public a_2(MediaInfo media) {
            if (media == null) {
                throw new IllegalArgumentException("media cannot be null.");
            }
            this.a = new o_2(media);
        }

        public a_2(o_2 item) {
            this.a = new o_2(item);
        }

        public o_2 a() {
            // Copies the item without checking it, while Cast's build throws
            // IllegalArgumentException for a negative or NaN preload time.
            return new o_2(a);
        }
    }
}
