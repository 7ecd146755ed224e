// Stand-in for ExoPlayer 2.16's Util (minified name): the helpers the code calls.
package kb;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;

public final class h0_2 {
    /** SDK_INT. */
    public static final int a = Build.VERSION.SDK_INT;

    private h0_2() {
    }

    /** inferContentType: 0 DASH, 1 SmoothStreaming, 2 HLS, 4 other (progressive). */
    public static int F(Uri uri, String mimeType) {
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dash+xml":
                    return 0;
                case "application/vnd.ms-sstr+xml":
                    return 1;
                case "application/x-mpegURL":
                    return 2;
                default:
                    return 4;
            }
        }
        String path = uri == null || uri.getPath() == null ? "" : uri.getPath().toLowerCase();
        if (path.endsWith(".mpd")) {
            return 0;
        }
        if (path.endsWith(".m3u8")) {
            return 2;
        }
        // A path such as /video.ism/Manifest gives 4 here, while ExoPlayer's Util counts it as
        // SmoothStreaming (1).
        return path.endsWith(".ism") || path.endsWith(".isml") ? 1 : 4;
    }

    /** createHandlerForCurrentOrMainLooper. */
    public static Handler m(Handler.Callback callback) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        return new Handler(looper, callback);
    }

    /** fromUtf8Bytes. */
    public static String o(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
