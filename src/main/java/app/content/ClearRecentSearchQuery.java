/*
 * Supplies the SQL that removes every row from recent_search_table, with no filter and no
 * placeholders to fill.
 */
package app.content;

import p4.t_2;
import p4.y_2;

public final class ClearRecentSearchQuery extends y_2 {
    public ClearRecentSearchQuery(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM recent_search_table";
    }
}
