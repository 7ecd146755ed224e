/*
 * Holds the UPDATE that sets timeWatched and lastUpdated for one episodeId; its placeholders run
 * time, lastUpdated, id, the order updateTimeWatched binds them.
 */
package app.content;

import p4.t_2;
import p4.y_2;

public final class ContinueWatchTimeUpdateQuery extends y_2 {
    public ContinueWatchTimeUpdateQuery(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "Update continue_watch_details_table SET timeWatched = ? , lastUpdated = ?  WHERE episodeId = ?";
    }
}
