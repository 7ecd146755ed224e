/*
 * Supplies the SQL and the binding for deleting one episodes row by primary key: bind casts the
 * object to EpisodesEntity and puts its id into the single placeholder.
 */
package app.content;

import app.db.AppDatabase;
import app.db.EntityStatementAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.EpisodesEntity;

public final class EpisodeDeleteAdapter extends EntityStatementAdapter {
    public EpisodeDeleteAdapter(AppDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `episodes` WHERE `_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        final EpisodesEntity value = (EpisodesEntity) o;
        // A null id binds NULL, and that matches no row.
        if (value.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.id);
        }
    }
}
