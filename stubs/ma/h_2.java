// Stand-in for ExoPlayer 2.16's DownloadHelper (minified name). It reads no media: preparing
// reports ready on the main looper, and the request names the item's own stream.
package ma;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class h_2 {
    /** DEFAULT_TRACK_SELECTOR_PARAMETERS. */
    public static final hb.c_2.c_3 n = new hb.c_2.d_2((android.content.Context) null).g();

    public final j9.b1_2 mediaItem;
    public final oa.w_2 mediaSource;
    public final hb.c_2.c_3 parameters;
    public final j9.t1_2[] rendererCapabilities;
    /** The media preparer, null for progressive media that needs none. */
    public e_2 i;

    public h_2(j9.b1_2 mediaItem, oa.w_2 mediaSource, hb.c_2.c_3 parameters, j9.t1_2[] rendererCapabilities) {
        this.mediaItem = mediaItem;
        this.mediaSource = mediaSource;
        this.parameters = parameters;
        this.rendererCapabilities = rendererCapabilities;
        if (mediaSource != null) {
            i = new e_2();
        }
    }

    /** prepare: the callback hears a(this) on the main looper unless the helper was released. */
    public void e(a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (i == null || !i.j) {
                callback.a(this);
            }
        });
    }

    /** getDownloadRequest(id, data). */
    public n_2 d(String id, byte[] data) {
        j9.b1_2.f_2 configuration = mediaItem.b;
        // Stream keys are always empty; ExoPlayer's helper fills them from the selected tracks of
        // prepared adaptive media.
        return new n_2(id != null ? id : configuration.a.toString(), configuration.a, configuration.b,
                Collections.emptyList(), configuration.f, data);
    }

    /** getDownloadRequest(data): the id is the item's uri. */
    public n_2 c(byte[] data) {
        return d(mediaItem.b.a.toString(), data);
    }

    /** release. */
    public void f() {
        if (i != null && !i.j) {
            i.j = true;
            i.g.sendEmptyMessage(3);
        }
    }

    /** DownloadHelper.Callback. */
    public interface a_2 {
        void a(h_2 helper);
    }

    /** The media preparer: g its handler, j whether it was released. */
    public static final class e_2 {
        public final Handler g = new Handler(Looper.getMainLooper());
        public boolean j;
    }
}
