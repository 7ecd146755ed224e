// Stand-in for ExoPlayer 2.16's Download: one download's request, state and progress.
package offline;

public class Download {
    public static final int STATE_QUEUED = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_REMOVING = 5;
    public static final int STATE_RESTARTING = 7;

    public final DownloadRequest request;
    public final int state;
    public final long startTimeMs;
    public final long updateTimeMs;
    public final long contentLength;
    public final int stopReason;
    public final int failureReason;
    public final DownloadProgress progress;

    public Download(DownloadRequest request, int state, long startTimeMs, long updateTimeMs, long contentLength,
                    int stopReason, int failureReason, DownloadProgress progress) {
        // Unlike ExoPlayer, this accepts a failure reason that does not match STATE_FAILED, and a
        // stop reason on a queued or downloading download.
        this.request = request;
        this.state = state;
        this.startTimeMs = startTimeMs;
        this.updateTimeMs = updateTimeMs;
        this.contentLength = contentLength;
        this.stopReason = stopReason;
        this.failureReason = failureReason;
        this.progress = progress;
    }
}
