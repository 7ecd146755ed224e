/*
 * A Serializable download record with no methods, so equality is identity. Progress is held twice,
 * as percentDownloaded and as bytesDownloaded out of contentLength, and these fields are set
 * independently of each other.
 */
package app.model;

/** A downloaded or downloading video: one row of downloads_new (Room entity). */
public class DownloadEntity implements java.io.Serializable {
    public String id;
    public String mimeType;
    public String title;
    public String uri;
    public String keyType;
    public String videoId;
    public int state;
    public long startTimeMs;
    public long updateTimeMs;
    public long contentLength;
    public int stopReason;
    public int failureReason;
    public float percentDownloaded;
    public long bytesDownloaded;
    public String episodeId;
    public String contentId;
    public String seasonId;
    public int hasSeason;
    public String keyDetails;
}
