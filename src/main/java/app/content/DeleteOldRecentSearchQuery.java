/*
 * Holds a DELETE for recent_search_table rows whose time is strictly below the one bound
 * placeholder.
 */
package app.content;

import p4.t_2;
import p4.y_2;

public final class DeleteOldRecentSearchQuery extends y_2 {
    public DeleteOldRecentSearchQuery(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM recent_search_table WHERE recent_search_table.time < ?";
    }
}
