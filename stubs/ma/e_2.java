// Stand-in: ExoPlayer's Download under its minified name (a request, b state, h progress).
package ma;

import offline.DownloadProgress;

public class e_2 extends offline.Download {
    public final n_2 a;
    public final int b;
    public final DownloadProgress h;

    public e_2(n_2 request, int state, long startTimeMs, long updateTimeMs, long contentLength, int stopReason,
               int failureReason, DownloadProgress progress) {
        super(request, state, startTimeMs, updateTimeMs, contentLength, stopReason, failureReason, progress);
        this.a = request;
        this.b = state;
        this.h = progress;
    }
}
