/*
 * Supplies the insert for recent_search_table and fills _id from status, searchText from key and
 * time from timestamp.
 */
package app.content;

import app.model.KeyedRecord;
import p4.d_2;
import p4.t_2;
import t4.f_2;

public final class RecentSearchInsertAdapter extends d_2 {
    @Override
    public final void d(f_2 statement, Object entity) {
        KeyedRecord search = (KeyedRecord) entity;
        statement.U(1, (long) search.status);
        if (search.key == null) {
            statement.v0(2);
        } else {
            statement.w(2, search.key);
        }
        statement.U(3, search.timestamp);
    }

    public RecentSearchInsertAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // nullif turns a status of 0 into NULL for _id, and OR IGNORE skips a conflicting row
        // instead of overwriting it.
        return "INSERT OR IGNORE INTO `recent_search_table` (`_id`,`searchText`,`time`) VALUES (nullif(?, 0),?,?)";
    }
}
