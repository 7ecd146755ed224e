// Stand-in for ExoPlayer 2.16's MediaItem (minified name): id, local configuration and metadata of one playlist entry.
package j9;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class b1_2 {
    public final String a;
    public final f_2 b;
    public final f_2 c;
    public final c1_2 e;

    public b1_2(String mediaId, f_2 localConfiguration, c1_2 metadata) {
        this.a = mediaId;
        this.b = localConfiguration;
        this.c = localConfiguration;
        this.e = metadata;
    }

    /** A builder holding this item's values. */
    public a_2 a() {
        a_2 builder = new a_2();
        copyInto(builder);
        return builder;
    }

    protected final void copyInto(a_2 builder) {
        builder.a = a;
        builder.j = e;
        if (b != null) {
            builder.b = b.a;
            builder.c = b.b;
            builder.f = b.d;
            builder.g = b.f;
            builder.i = b.g;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b1_2)) {
            return false;
        }
        b1_2 item = (b1_2) other;
        // Metadata is left out of the comparison, so items that differ only in metadata are equal
        // here. ExoPlayer's MediaItem.equals also compares the media metadata.
        return java.util.Objects.equals(a, item.a) && java.util.Objects.equals(b, item.b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }

    /** MediaItem.Builder. */
    public static class a_2 {
        public String a;
        public Uri b;
        public String c;
        public List f = Collections.emptyList();
        public String g;
        public Object i;
        public c1_2 j;

        public a_2 c(String uri) {
            this.b = uri == null ? null : Uri.parse(uri);
            return this;
        }

        public a_2 b(List streamKeys) {
            this.f = streamKeys == null ? Collections.emptyList() : streamKeys;
            return this;
        }

        public b1_2 a() {
            return new b1_2(mediaId(), localConfiguration(), metadata());
        }

        protected final String mediaId() {
            return a != null ? a : "";
        }

        protected final f_2 localConfiguration() {
            return b == null ? null : new f_2(b, c, f, g, i);
        }

        protected final c1_2 metadata() {
            return j != null ? j : c1_2.EMPTY;
        }
    }

    /** MediaItem.LocalConfiguration: uri, mime type, stream keys, custom cache key and tag. */
    public static class f_2 {
        public final Uri a;
        public final String b;
        public final List d;
        public final String f;
        public final Object g;

        public f_2(Uri uri, String mimeType, List streamKeys, String customCacheKey, Object tag) {
            this.a = uri;
            this.b = mimeType;
            this.d = streamKeys;
            this.f = customCacheKey;
            this.g = tag;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof f_2)) {
                return false;
            }
            f_2 config = (f_2) other;
            // Only the uri, mime type and custom cache key are compared. ExoPlayer's
            // LocalConfiguration also compares stream keys and the tag, so configurations that
            // differ only in those are equal here but not there.
            return a.equals(config.a) && java.util.Objects.equals(b, config.b)
                    && java.util.Objects.equals(f, config.f);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(a, b, f);
        }
    }
}
