/*
 * Reads one nullable Integer from the first column of the first result row.
 */
package app.content;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class ScalarIntQuery implements Callable {
    public final EpisodeDao dao;
    public final p4.v_2 statement;

    public ScalarIntQuery(EpisodeDao episodeDao, p4.v_2 sqlQuery) {
        this.dao = episodeDao;
        this.statement = sqlQuery;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = r4.c_2.a(this.dao.__db, this.statement, false);
        try {
            // No rows or a NULL value both give null; a first row holding 3 gives Integer 3, and
            // later rows are ignored.
            Integer value = cursor.moveToFirst() ? cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)) : null;
            return value;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.d();
    }
}
