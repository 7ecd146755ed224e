/*
 * Reads and writes the seasons table and maps its rows to CategoryItem objects. Writes cast their
 * Object argument to CategoryItem or take a list, then run an adapter call or a superclass method
 * between database.c() and database.i(), calling k() only after the work returns normally. The
 * direct reads findOne and findAll bind one string, map the four columns and call d() on the
 * statement after closing the cursor. queryStatement instead hands its statement to a
 * SeasonQueryCallable, which calls d() only when it is finalized.
 */
package app.content;

import android.database.Cursor;

import app.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

public final class SeasonDaoImpl extends SeasonDao {
    public final p4.t_2 database;

    /**
     * The adapters are built once in the constructor on the same database and reused for every
     * call.
     */
    public final SeasonInsertAdapter insertAdapter;

    public final SeasonDeleteAdapter deleteAdapter;

    public final SeasonUpdateAdapter updateAdapter;

    public SeasonDaoImpl(p4.t_2 database) {
        this.database = database;
        insertAdapter = new SeasonInsertAdapter(database);
        deleteAdapter = new SeasonDeleteAdapter(database);
        updateAdapter = new SeasonUpdateAdapter(database);
    }

    /**
     * database.b() comes before c() in the adapter-backed writes and the direct reads, but not in
     * insertSeasonIfAbsent or countExcluding. The result is the adapter's e() return plus zero.
     */
    @Override
    public final int updateSeason(final Object seasonObject) {
        final CategoryItem season = (CategoryItem) seasonObject;
        database.b();
        database.c();
        try {
            final int result = updateAdapter.e(season) + 0;
            database.k();
            return result;
        } finally {
            database.i();
        }
    }

    /**
     * Delegates to the superclass inside the c(), k(), i() sequence; the cast throws
     * ClassCastException for anything that is not a CategoryItem, before c() is reached.
     */
    @Override
    public final long insertSeasonIfAbsent(final Object seasonObject) {
        final CategoryItem season = (CategoryItem) seasonObject;
        database.c();
        try {
            final long result = super.insertSeasonIfAbsent(season);
            database.k();
            return result;
        } finally {
            database.i();
        }
    }

    /**
     * Runs SeasonInsertAdapter, whose INSERT OR IGNORE statement skips a row that would break a
     * constraint instead of failing; the adapter's g() result is returned as is.
     */
    @Override
    public final long insertSeason(final Object seasonObject) {
        final CategoryItem season = (CategoryItem) seasonObject;
        database.b();
        database.c();
        try {
            final long result = insertAdapter.g(season);
            database.k();
            return result;
        } finally {
            database.i();
        }
    }

    /**
     * Runs the superclass logic between c() and i() and returns its result unchanged.
     */
    @Override
    public final long countExcluding(final String id, final ArrayList all) {
        database.c();
        try {
            final long result = super.countExcluding(id, all);
            database.k();
            return result;
        } finally {
            database.i();
        }
    }

    /**
     * Returns the first seasons row whose _id equals the argument, or null when none matches.
     */
    @Override
    public final CategoryItem findOne(String id) {
        final String _sql = "SELECT * FROM seasons WHERE seasons._id = ?";
        final p4.v_2 _statement = p4.v_2.b(1, _sql);
        int _argIndex = 1;
        if (id == null) {
            _statement.v0(_argIndex);
        } else {
            _statement.w(_argIndex, id);
        }
        database.b();
        final Cursor _cursor = r4.c_2.a(database, _statement, false);
        try {
            final int _cursorIndexOfId = r4.b_2.b(_cursor, "_id");
            final int _cursorIndexOfName = r4.b_2.b(_cursor, "name");
            final int _cursorIndexOfContentid = r4.b_2.b(_cursor, "contentid");
            final int _cursorIndexOfLocalizationKey = r4.b_2.b(_cursor, "localizationKey");
            final CategoryItem _result;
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
            // The cursor is closed before the statement's d() is called, on both normal and thrown
            // exits.
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns every season whose contentid equals id, in cursor order; no match gives an empty
     * list, never null.
     */
    @Override
    public final ArrayList<CategoryItem> findAll(String id) {
        final String _sql = "SELECT * FROM seasons  WHERE seasons.contentid = ?";
        final p4.v_2 _statement = p4.v_2.b(1, _sql);
        int _argIndex = 1;
        if (id == null) {
            _statement.v0(_argIndex);
        } else {
            _statement.w(_argIndex, id);
        }
        database.b();
        final Cursor _cursor = r4.c_2.a(database, _statement, false);
        try {
            final int _cursorIndexOfId = r4.b_2.b(_cursor, "_id");
            final int _cursorIndexOfName = r4.b_2.b(_cursor, "name");
            final int _cursorIndexOfContentid = r4.b_2.b(_cursor, "contentid");
            final int _cursorIndexOfLocalizationKey = r4.b_2.b(_cursor, "localizationKey");
            final ArrayList<CategoryItem> _result = new ArrayList<CategoryItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryItem _item = new CategoryItem();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfContentid)) {
                    _item.contentId = null;
                } else {
                    _item.contentId = _cursor.getString(_cursorIndexOfContentid);
                }
                if (_cursor.isNull(_cursorIndexOfLocalizationKey)) {
                    _item.localizationKey = null;
                } else {
                    _item.localizationKey = _cursor.getString(_cursorIndexOfLocalizationKey);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * The statement is not released here, because the SeasonQueryCallable keeps using it and calls
     * d() itself when finalized; it is passed to database.e.b together with seasons as the table
     * and false.
     */
    @Override
    public final p4.w_2 queryStatement(String id) {
        final String _sql = "SELECT * FROM seasons WHERE seasons.contentid = ?";
        final p4.v_2 _statement = p4.v_2.b(1, _sql);
        int _argIndex = 1;
        if (id == null) {
            _statement.v0(_argIndex);
        } else {
            _statement.w(_argIndex, id);
        }
        return database.e.b(new String[]{"seasons"}, false, new SeasonQueryCallable(this, _statement));
    }

    /**
     * Deletes the listed seasons in one c(), k(), i() sequence and returns the adapter's f()
     * count.
     */
    @Override
    public final int deleteSeasons(final List<CategoryItem> episodes) {
        database.b();
        database.c();
        try {
            final int result = deleteAdapter.f(episodes) + 0;
            database.k();
            return result;
        } finally {
            database.i();
        }
    }
}
