/*
 * Supplies an UPDATE OR ABORT on subcategory_table from a DeviceProfile. The six SET placeholders
 * take the same fields in the same order as the insert adapter, and a seventh placeholder selects
 * the row by _id. Under OR ABORT, a constraint violation undoes the statement and raises an error.
 */
package app.content;

import app.db.AppDatabase;
import app.db.EntityStatementAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.DeviceProfile;

public final class SubcategoryUpdateAdapter extends EntityStatementAdapter {
    public SubcategoryUpdateAdapter(AppDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Indices 1 to 6 follow the SET order, and index 7 is the WHERE key, so bind fills seven
        // slots.
        return "UPDATE OR ABORT `subcategory_table` SET `_id` = ?,`title` = ?,`localisationKey` = ?,`description` = ?,`rank` = ?,`categoryId` = ? WHERE `_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        final DeviceProfile value = (DeviceProfile) o;
        if (value.manufacturer == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.manufacturer);
        }
        if (value.model == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.model);
        }
        if (value.osVersion == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.osVersion);
        }
        if (value.locale == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.locale);
        }
        // As in the insert, screenDensity is always bound as a long and never as NULL.
        statement.bindLong(5, (long) value.screenDensity);
        if (value.timezone == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.timezone);
        }
        // Placeholder 7 repeats manufacturer, the same value as placeholder 1, so _id keeps its
        // value. A null manufacturer gives `_id = NULL`, which updates no row.
        if (value.manufacturer == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.manufacturer);
        }
    }
}
