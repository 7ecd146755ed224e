/*
 * Runs the bound seasons query and maps the first row to a CategoryItem, returning null when there
 * are no rows. SeasonDaoImpl.queryStatement creates it and passes in its statement without calling
 * d(), so this callable calls d() on that statement, only from finalize.
 */
package app.content;

import android.database.Cursor;

import app.model.CategoryItem;

import java.util.concurrent.Callable;

public final class SeasonQueryCallable implements Callable<CategoryItem> {
    public final p4.v_2 query;
    public final SeasonDaoImpl dao;

    public SeasonQueryCallable(SeasonDaoImpl seasonDao,p4.v_2 query) {
        this.dao = seasonDao;
        this.query = query;
    }

    /**
     * Unlike SeasonDaoImpl.findOne, this method makes no database.b() call and does not release
     * the query after the cursor closes, so the same statement is used on every call.
     */
    @Override
    public final CategoryItem call() throws Exception {
        final Cursor _cursor = r4.c_2.a(this.dao.database, this.query, false);
        try {
            final int _cursorIndexOfId = r4.b_2.b(_cursor, "_id");
            final int _cursorIndexOfName = r4.b_2.b(_cursor, "name");
            final int _cursorIndexOfContentid = r4.b_2.b(_cursor, "contentid");
            final int _cursorIndexOfLocalizationKey = r4.b_2.b(_cursor, "localizationKey");
            final CategoryItem _result;
            // Only the first row is read; any later rows for the same contentid are ignored.
            if (_cursor.moveToFirst()) {
                _result = new CategoryItem();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfContentid)) {
                    _result.contentId = null;
                } else {
                    _result.contentId = _cursor.getString(_cursorIndexOfContentid);
                }
                if (_cursor.isNull(_cursorIndexOfLocalizationKey)) {
                    _result.localizationKey = null;
                } else {
                    _result.localizationKey = _cursor.getString(_cursorIndexOfLocalizationKey);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Ties the statement's d() to garbage collection of this callable instead of to any single
     * call().
     */
    @Override
    public final void finalize() {
        this.query.d();
    }
}
