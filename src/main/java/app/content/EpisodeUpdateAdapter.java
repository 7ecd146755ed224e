/*
 * Supplies the SQL and the binding for rewriting an existing episodes row from an EpisodesEntity.
 * The statement sets all eight columns from placeholders 1 to 8 in the same order as the insert
 * adapter, and placeholder 9 picks the row by _id. Under OR ABORT, a constraint violation stops
 * the statement and undoes its changes, and the error is raised to the caller.
 */
package app.content;

import app.db.AppDatabase;
import app.db.EntityStatementAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.EpisodesEntity;
import androidx.appcompat.widget.l_2;

public final class EpisodeUpdateAdapter extends EntityStatementAdapter {
    public EpisodeUpdateAdapter(AppDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // SET order fixes indices 1 to 8, and the trailing WHERE takes index 9, so bind must fill
        // nine slots.
        return "UPDATE OR ABORT `episodes` SET `_id` = ?,`name` = ?,`duration` = ?,`description` = ?,`cast` = ?,`landscapePosterId` = ?,`seasonId` = ?,`contentId` = ? WHERE `_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        final EpisodesEntity value = (EpisodesEntity) o;
        if (value.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.id);
        }
        if (value.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.name);
        }
        if (value.duration == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.duration);
        }
        if (value.description == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.description);
        }
        final String _tmp;
        // As in the insert, cast goes through l_2.z0 and that String result fills placeholder 5.
        _tmp = l_2.z0(value.cast);
        if (_tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, _tmp);
        }
        if (value.landscapePosterId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.landscapePosterId);
        }
        if (value.seasonId == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.seasonId);
        }
        if (value.contentId == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.contentId);
        }
        // The WHERE key is the same id bound to placeholder 1, so _id keeps its value. A null id
        // makes the test `_id = NULL`, which matches no row, so nothing is updated.
        if (value.id == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.id);
        }
    }
}
