/*
 * Reads and writes category_table rows as SessionRecord objects over one shared t_2 database. O1
 * writes through the insert adapter, J3 through the update adapter and M3 through the inherited
 * M3. Each of them calls c() before its try, k() only after the write returns, and i() in finally,
 * so i() runs even if the write throws. getCategoryById maps the first matching row onto a new
 * SessionRecord.
 */
package app.content;

import android.database.Cursor;

import app.model.SessionRecord;
import java.util.concurrent.atomic.AtomicBoolean;
import p4.t_2;
import p4.v_2;
import r4.b_2;
import r4.c_2;

public final class CategoryDaoImpl extends BaseCategoryDao {
    public final t_2 database;

    public final CategoryInsertAdapter insertAdapter;

    public final CategoryUpdateAdapter updateAdapter;

    public CategoryDaoImpl(final t_2 database) {
        this.database = database;
        this.insertAdapter = new CategoryInsertAdapter(database);
        new AtomicBoolean(false);
        this.updateAdapter = new CategoryUpdateAdapter(database);
    }

    @Override
    public final int J3(final Object entity) {
        int total = 0;
        final SessionRecord record  = (SessionRecord) entity;
        this.database.b();
        this.database.c();
        try {
            total += this.updateAdapter.e(record);
            this.database.k();
        } finally {
            this.database.i();
        }
        return total;
    }

    @Override
    public final long M3(final Object entity) {
        final SessionRecord record = (SessionRecord) entity;
        this.database.c();
        try {
            final long _result = super.M3(record);
            this.database.k();
            return _result;
        } finally {
            this.database.i();
        }
    }

    @Override
    public final long O1(final Object entity) {
        final SessionRecord record  = (SessionRecord) entity;
        this.database.b();
        this.database.c();
        try {
            final long _result = this.insertAdapter.g(record);
            this.database.k();
            return _result;
        } finally {
            this.database.i();
        }
    }

    @Override
    public SessionRecord getCategoryById(String categoryId) {
        final String _sql = "SELECT * from category_table where category_table._id=? ";
        // Position 1 of the statement matches the single ? in the WHERE clause.
        final v_2 _statement = v_2.b(1, _sql);
        if (categoryId == null) {
            _statement.v0(1);
        } else {
            _statement.w(1, categoryId);
        }
        this.database.b();
        final Cursor _cursor = c_2.a(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = b_2.b(_cursor, "_id");
            final int _cursorIndexOfCode = b_2.b(_cursor, "code");
            final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
            final int _cursorIndexOfLocalisationKey = b_2.b(_cursor, "localisationKey");
            final int _cursorIndexOfDescription = b_2.b(_cursor, "description");
            final int _cursorIndexOfRank = b_2.b(_cursor, "rank");
            final SessionRecord _result;
            // Only the first row is mapped. An empty cursor makes the method return null rather
            // than an empty record, so callers must check for null.
            if (_cursor.moveToFirst()) {
                _result = new SessionRecord();
                // Columns map to fields as _id to sessionId, code to version, title to token,
                // localisationKey to userName, description to deviceName and rank to flags. The
                // text columns keep SQL NULL as Java null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.sessionId = null;
                } else {
                    _result.sessionId = _cursor.getString(_cursorIndexOfId);
                }
                _result.version = _cursor.getInt(_cursorIndexOfCode);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.token = null;
                } else {
                    _result.token = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfLocalisationKey)) {
                    _result.userName = null;
                } else {
                    _result.userName = _cursor.getString(_cursorIndexOfLocalisationKey);
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _result.deviceName = null;
                } else {
                    _result.deviceName = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.flags = _cursor.getInt(_cursorIndexOfRank);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed in finally, so it is released even when a read throws.
            _cursor.close();
            _statement.d();
        }
    }
}
