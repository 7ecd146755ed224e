/*
 * Supplies an INSERT OR IGNORE into subcategory_table with six placeholders, filled from a
 * DeviceProfile by position. manufacturer fills _id, model fills title, osVersion fills
 * localisationKey, locale fills description, screenDensity fills rank, and timezone fills
 * categoryId. A row that breaks a constraint is skipped without error.
 */
package app.content;

import app.db.AppDatabase;
import app.db.EntityStatementAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.DeviceProfile;

public final class SubcategoryInsertAdapter extends EntityStatementAdapter {
    public SubcategoryInsertAdapter(AppDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `subcategory_table` (`_id`,`title`,`localisationKey`,`description`,`rank`,`categoryId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        final DeviceProfile value = (DeviceProfile) o;
        // String fields that are null go through bindNull, since Android's bindString rejects
        // null.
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
        // screenDensity has no null check: it is widened to long and always bound as a number,
        // never as NULL.
        statement.bindLong(5, (long) value.screenDensity);
        if (value.timezone == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.timezone);
        }
    }
}
