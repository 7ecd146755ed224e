/*
 * Supplies SQL setting stop_reason to parameter 1 on rows with videoId parameter 2 and state 3 or
 * 4.
 */
package app.content;

@SuppressWarnings("deprecation")
public final class StopReasonByVideoUpdate extends p4.y_2 {
    public StopReasonByVideoUpdate(p4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        String sql = "UPDATE downloads_new SET stop_reason = ? where state IN (3, 4) AND  downloads_new.videoId = ?";
        return sql;
    }
}
