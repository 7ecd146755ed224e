/*
 * Supplies a full-row UPDATE for recent_search_table, filling _id, searchText and time from
 * status, key and timestamp.
 */
package app.content;

import app.model.KeyedRecord;
import p4.d_2;
import p4.t_2;
import t4.f_2;

public final class RecentSearchUpdateAdapter extends d_2 {
    @Override
    public final void d(f_2 statement, Object entity) {
        KeyedRecord recentSearch = (KeyedRecord) entity;
        statement.U(1, (long) recentSearch.status);
        if (recentSearch.key == null) {
            statement.v0(2);
        } else {
            statement.w(2, recentSearch.key);
        }
        statement.U(3, recentSearch.timestamp);
        // Slot 4 is the WHERE key and repeats status, so a record matches the row whose _id equals
        // its status, and that _id is rewritten unchanged.
        statement.U(4, (long) recentSearch.status);
    }

    public RecentSearchUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `recent_search_table` SET `_id` = ?,`searchText` = ?,`time` = ? WHERE `_id` = ?";
    }
}
