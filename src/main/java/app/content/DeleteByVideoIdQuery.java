/*
 * Supplies through b() the SQL that deletes every downloads_new row whose videoId equals the one
 * bound parameter.
 */
package app.content;

@SuppressWarnings("deprecation")
public final class DeleteByVideoIdQuery extends p4.y_2 {
    public DeleteByVideoIdQuery(p4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        String sql = "DELETE from downloads_new where downloads_new.videoId=?";
        return sql;
    }
}
