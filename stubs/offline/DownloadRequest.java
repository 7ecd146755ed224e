// Stand-in for ExoPlayer 2.16's DownloadRequest: what to download and the app's data for it.
package offline;

import android.net.Uri;

import java.util.List;

public class DownloadRequest {
    public final String id;
    public final Uri uri;
    public final String mimeType;
    public final List streamKeys;
    public final String customCacheKey;
    public final byte[] data;

    public DownloadRequest(String id, Uri uri, String mimeType, List streamKeys, String customCacheKey, byte[] data) {
        this.id = id;
        this.uri = uri;
        this.mimeType = mimeType;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.data = data;
    }
}
