/*
 * Plain mutable holder with public fields that callers set directly.
 */
package download;

/** A download as the downloads screen lists it: the title it belongs to and how far it got. */
public class DownloadItem {
    public String title;
    public String thumbnail;
    public String awsResourcePath;
    public String episodeName;
    public long byteSize;
    /**
     * Read against byteSize to show how far the download got.
     */
    public long bytesDownloaded;
    public String contentId;
    public int status;
    public String url;
    public String videoId;
}
