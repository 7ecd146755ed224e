/*
 * Holds a list of Reel entries under data. Each reel carries ids, a url, a thumbnail id, active
 * and published flags, view and like counts, whether the user liked it, and expiry settings.
 */
package app.events;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class ReelListResponse extends ApiResponse {

    public static final class Reel implements Serializable {
        @wi.b_2("_id")
        public String id;

        /**
         * A java.util.Date, while expireDate is a long, so the two need different handling before
         * they can be compared.
         */
        @wi.b_2("dateAdded")
        public Date dateAdded;

        @wi.b_2("reelUrl")
        public String reelUrl;

        @wi.b_2("contentId")
        public String contentId;


        @wi.b_2("reelThumbnailId")
        public String reelThumbnailId;


        @wi.b_2("active")
        public boolean active;

        @wi.b_2("published")
        public boolean published;

        @wi.b_2("numViews")
        public long numViews;

        @wi.b_2("numLikes")
        public long numLikes;

        @wi.b_2("isUserLiked")
        public boolean isUserLiked;


        /**
         * Stored alongside expireDate; nothing in this class checks one against the other.
         */
        @wi.b_2("autoExpiry")
        public boolean autoExpiry;

        @wi.b_2("expireDate")
        public long expireDate;

    }

    @wi.b_2("data")
    public List<Reel> reels;
}
