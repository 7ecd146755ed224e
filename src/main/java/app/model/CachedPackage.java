/*
 * Plain fields with no logic or equality override, so two rows compare by identity only.
 */
package app.model;

/** How far an episode was watched: one row of continue_watch_details_table (Room entity). */
public class CachedPackage {
    public String episodeId;
    public String contentName;
    public String episodeName;
    public String contentId;
    public long timeWatched;
    public long totalTime;
    public String thumbnail;
    public String awsStaticResourcePath;
    public String lastUpdated;
}
