/*
 * Binds a SearchHistoryItem into an UPDATE OR ABORT on main_sub_category_table that rewrites all
 * five columns of the row whose `_id` equals the item's own id.
 */
package app.content;

import app.model.SearchHistoryItem;

public final class MainSubCategoryUpdateAdapter extends p4.d_2 {

    public MainSubCategoryUpdateAdapter(p4.t_2 room) {
        super(room);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `main_sub_category_table` SET `_id` = ?,`title` = ?,`localisationKey` = ?,`description` = ?,`rank` = ? WHERE `_id` = ?";
    }

    @Override
    public final void d(t4.f_2 supportSQLiteStatement, Object obj) {
        // Indexes 1 to 5 follow the SET list; index 6 feeds the WHERE clause.
        SearchHistoryItem searchHistoryItem = (SearchHistoryItem) obj;
        String id = searchHistoryItem.id;
        if (id == null) {
            supportSQLiteStatement.v0(1);
        } else {
            supportSQLiteStatement.w(1, id);
        }
        String title = searchHistoryItem.title;
        if (title == null) {
            supportSQLiteStatement.v0(2);
        } else {
            supportSQLiteStatement.w(2, title);
        }
        String localisationKey = searchHistoryItem.localisationKey;
        if (localisationKey == null) {
            supportSQLiteStatement.v0(3);
        } else {
            supportSQLiteStatement.w(3, localisationKey);
        }
        String description = searchHistoryItem.description;
        if (description == null) {
            supportSQLiteStatement.v0(4);
        } else {
            supportSQLiteStatement.w(4, description);
        }
        supportSQLiteStatement.U(5, (long) searchHistoryItem.rank);
        // The WHERE value comes from the same id field as index 1, so the update rewrites a row
        // under its current id: an item with id "a" updates the row with `_id` a and keeps that
        // id. OR ABORT makes a constraint failure abort the statement.
        String whereId = searchHistoryItem.id;
        if (whereId == null) {
            supportSQLiteStatement.v0(6);
        } else {
            supportSQLiteStatement.w(6, whereId);
        }
    }
}
