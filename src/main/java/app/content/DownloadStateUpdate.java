/*
 * Supplies SQL setting state to parameter 1 on every downloads_new row whose state equals
 * parameter 2.
 */
package app.content;

@SuppressWarnings("deprecation")
public final class DownloadStateUpdate extends p4.y_2 {
    public DownloadStateUpdate(p4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        String sql = "UPDATE downloads_new SET state = ? where downloads_new.state=?";
        return sql;
    }
}
