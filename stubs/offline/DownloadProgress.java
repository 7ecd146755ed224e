// Stand-in for ExoPlayer 2.16's DownloadProgress; a and b are the same values under their minified names.
package offline;

public class DownloadProgress {
    public final long bytesDownloaded;
    public final float percentDownloaded;
    public final long a;
    public final float b;

    public DownloadProgress(long bytesDownloaded, float percentDownloaded) {
        this.bytesDownloaded = bytesDownloaded;
        this.percentDownloaded = percentDownloaded;
        this.a = bytesDownloaded;
        this.b = percentDownloaded;
    }
}
