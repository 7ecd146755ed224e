package model;

/** Where a title was left off: one row of WatchEntity (Room entity). */
public class WatchEntity {
    public String contentId;
    public long date;
    public String seasonId;
    public String episodeId;
    public int position;
}
