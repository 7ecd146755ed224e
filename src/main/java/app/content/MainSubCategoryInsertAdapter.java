/*
 * Binds a SearchHistoryItem's five fields into an INSERT OR IGNORE on main_sub_category_table, so
 * an insert that conflicts, for example on an existing key, leaves the stored row unchanged.
 */
package app.content;

import app.model.SearchHistoryItem;

public final class MainSubCategoryInsertAdapter extends p4.d_2 {

    public MainSubCategoryInsertAdapter(p4.t_2 room) {
        super(room);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `main_sub_category_table` (`_id`,`title`,`localisationKey`,`description`,`rank`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(t4.f_2 supportSQLiteStatement, Object obj) {
        // Indexes 1 to 4 follow the column order in b(): `_id`, title, localisationKey,
        // description; each null string takes the v0 branch.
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
        // rank is an int widened to long and has no null branch, so it always fills index 5.
        supportSQLiteStatement.U(5, (long) searchHistoryItem.rank);
    }
}
