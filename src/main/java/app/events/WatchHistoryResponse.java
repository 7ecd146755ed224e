/*
 * Holds a list of WatchHistory entries under data, each naming a content and an episode, with time
 * watched, total time, a thumbnail, a resource path and a last-updated string.
 */
package app.events;

import java.io.Serializable;
import java.util.List;

public final class WatchHistoryResponse extends ApiResponse {

    public static final class WatchHistory implements Serializable {

        @wi.b_2("contentName")
        public String contentName;
        @wi.b_2("episodeId")
        public String episodeId;

        @wi.b_2("episodeName")
        public String episodeName;

        @wi.b_2("contentId")
        public String contentId;

        /**
         * timeWatched and totalTime are ints, so dividing them truncates: 300 / 1200 gives 0,
         * while 300 / 1200.0 gives 0.25.
         */
        @wi.b_2("timeWatched")
        public int timeWatched;

        @wi.b_2("totalTime")
        public int totalTime;

        @wi.b_2("thumbnail")
        public String thumbnail;

        @wi.b_2("awsStaticResourcePath")
        public String awsStaticResourcePath;

        @wi.b_2("lastUpdated")
        public String lastUpdated;
    }

    @wi.b_2("data")
    public List<WatchHistory> watchHistory;
}
