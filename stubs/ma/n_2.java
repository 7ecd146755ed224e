// Stand-in: ExoPlayer's DownloadRequest under its minified name (a id, b uri, c mime type,
// d stream keys, f custom cache key, g data).
package ma;

import android.net.Uri;

import java.util.List;

public class n_2 extends offline.DownloadRequest {
    public final String a;
    public final Uri b;
    public final String c;
    public final List d;
    public final String f;
    public final byte[] g;

    /**
     * Takes no DRM key set id, which ExoPlayer's DownloadRequest also carries.
     */
    public n_2(String id, Uri uri, String mimeType, List streamKeys, String customCacheKey, byte[] data) {
        super(id, uri, mimeType, streamKeys, customCacheKey, data);
        this.a = id;
        this.b = uri;
        this.c = mimeType;
        this.d = streamKeys;
        this.f = customCacheKey;
        this.g = data;
    }
}
