/*
 * A plain record of one reel: counts are longs, flags are booleans, and lastUpdated and expireDate
 * are longs beside the Date dateAdded. It has no equality override.
 */
package app.model;

import java.util.Date;

/** A short clip of a title: one row of reels_table (Room entity). */
public class ReelsEntity {
    public String id;
    public String contentId;
    public Date dateAdded;
    public int episode;
    public String movieTitle;
    public String reelsURL;
    public long numViews;
    public long numLikes;
    public String thumbnailId;
    public boolean published;
    public boolean active;
    public boolean autoExpiry;
    public boolean isUserLiked;
    public long lastUpdated;
    public long expireDate;
}
