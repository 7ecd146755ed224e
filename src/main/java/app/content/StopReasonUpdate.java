/*
 * Supplies SQL setting stop_reason to its one parameter on every downloads_new row in state 3 or
 * 4.
 */
package app.content;

@SuppressWarnings("deprecation")
public final class StopReasonUpdate extends p4.y_2 {
    public StopReasonUpdate(p4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        String sql = "UPDATE downloads_new SET stop_reason = ? where state IN (3, 4)";
        return sql;
    }
}
