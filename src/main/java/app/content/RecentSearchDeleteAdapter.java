/*
 * Supplies a DELETE by _id and fills its placeholder with the KeyedRecord's status field, so
 * deleteSearch removes the row whose _id equals status.
 */
package app.content;

import app.model.KeyedRecord;
import p4.d_2;
import p4.t_2;
import t4.f_2;

public final class RecentSearchDeleteAdapter extends d_2 {
    @Override
    public final void d(f_2 statement, Object entity) {
        statement.U(1, (long) ((KeyedRecord) entity).status);
    }

    public RecentSearchDeleteAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `recent_search_table` WHERE `_id` = ?";
    }
}
