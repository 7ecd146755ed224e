// Stand-in for ExoPlayer 2.16's MediaMetadata (minified name): title, description, artwork, playable flag and extras.
package j9;

import android.net.Uri;
import android.os.Bundle;

public class c1_2 {
    public static final c1_2 EMPTY = new c1_2(new a_2());

    public final CharSequence a;
    public final CharSequence g;
    public final Uri m;
    public final Boolean H;
    public final Bundle b2;

    public c1_2(a_2 builder) {
        this.a = builder.a;
        this.g = builder.g;
        this.m = builder.m;
        this.H = builder.q;
        this.b2 = builder.E;
    }

    /** MediaMetadata.Builder. */
    public static class a_2 {
        public CharSequence a;
        public CharSequence g;
        public Uri m;
        public Boolean q;
        public Bundle E;

        public a_2() {
        }

        public a_2(c1_2 metadata) {
            if (metadata != null) {
                a = metadata.a;
                g = metadata.g;
                m = metadata.m;
                q = metadata.H;
                E = metadata.b2;
            }
        }
    }
}
