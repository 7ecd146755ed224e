/*
 * Implements ReelDao against reels_table, with one adapter per kind of write, all built on the
 * shared t_2 database. Insert, delete and update pass the entity to an adapter. The views and
 * likes updates instead get a statement from their updater with a(), bind the arguments, run C()
 * and return the statement with c(). Every write calls c() before its try, k() only after the
 * write returns, and i() in finally. getAllReels maps each row to a ReelsEntity, newest
 * dateAddedRev first.
 */
package app.content;

import android.database.Cursor;
import app.converter.DateConverter;
import app.model.ReelsEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import p4.t_2;
import p4.v_2;
import p4.w_2;
import r4.b_2;
import r4.c_2;
import t4.f_2;

public final class ReelDaoImpl implements ReelDao {
    public final t_2 database;

    public final ReelInsertAdapter insertAdapter;

    public final ReelDeleteAdapter deleteAdapter;

    public final ReelUpdateAdapter updateAdapter;

    public final ReelViewsUpdater updateViewsAdapter;

    public final ReelLikesUpdater updateLikesAdapter;

    public ReelDaoImpl(final t_2 database) {
        this.database = database;
        this.insertAdapter = new ReelInsertAdapter(database);
        this.deleteAdapter = new ReelDeleteAdapter(database);
        this.updateAdapter = new ReelUpdateAdapter(database);
        new AtomicBoolean(false);
        this.updateViewsAdapter = new ReelViewsUpdater(database);
        this.updateLikesAdapter = new ReelLikesUpdater(database);
    }

    @Override
    public long insertReel(final ReelsEntity record) {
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
    public int deleteReels(final List<ReelsEntity> reelsEntityList) {
        this.database.b();
        this.database.c();
        try {
            final int _total = this.deleteAdapter.f(reelsEntityList);
            this.database.k();
            return _total;
        } finally {
            this.database.i();
        }
    }

    @Override
    public void updateReel(final ReelsEntity movie) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.e(movie);
            this.database.k();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void updateViews(final long views, final String uniqueMediaId) {
        this.database.b();
        final f_2 _stmt = this.updateViewsAdapter.a();
        _stmt.U(1, views);
        if (uniqueMediaId == null) {
            _stmt.v0(2);
        } else {
            _stmt.w(2, uniqueMediaId);
        }
        this.database.c();
        try {
            _stmt.C();
            this.database.k();
        } finally {
            this.database.i();
            // c(_stmt) runs in finally after i(), so the statement goes back to its updater even
            // when C() throws.
            this.updateViewsAdapter.c(_stmt);
        }
    }

    @Override
    public w_2 observeReels() {
        // getAllReels uses the same query; here the statement takes zero arguments and is passed,
        // with the single table name reels_table, to database.e.b together with a
        // ReelListCallable.
        final String _sql = "SELECT * FROM reels_table  order by dateAddedRev DESC";
        final v_2 _statement = v_2.b(0, _sql);
        return this.database.e.b(new String[] {"reels_table"}, false, new ReelListCallable(this, _statement));
    }

    @Override
    public int updateLikes(final long views, final String uniqueMediaId, boolean isUserLiked) {
        int numUpdated = 0;
        this.database.b();
        final f_2 _stmt = this.updateLikesAdapter.a();
        _stmt.U(1, views);
        _stmt.U(2, isUserLiked ? 1 : 0);
        if (uniqueMediaId == null) {
            _stmt.v0(3);
        } else {
            _stmt.w(3, uniqueMediaId);
        }
        this.database.c();
        try {
            numUpdated = _stmt.C();
            this.database.k();
        } finally {
            this.database.i();
            this.updateLikesAdapter.c(_stmt);
        }

        return numUpdated;
    }

    @Override
    public ArrayList getAllReels() {
        final String _sql = "SELECT * FROM reels_table  order by dateAddedRev DESC";
        final v_2 _statement = v_2.b(0, _sql);
        this.database.b();
        final Cursor _cursor = c_2.a(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = b_2.b(_cursor, "_id");
            final int _cursorIndexOfContentId = b_2.b(_cursor, "contentId");
            final int _cursorIndexOfDateAdded = b_2.b(_cursor, "dateAdded");
            final int _cursorIndexOfNumEpisodes = b_2.b(_cursor, "episode");
            final int _cursorIndexOfMovieTitle = b_2.b(_cursor, "movie_title");
            final int _cursorIndexOfMoviesURL = b_2.b(_cursor, "reels_url");
            final int _cursorIndexOfViews = b_2.b(_cursor, "num_views");
            final int _cursorIndexOfLikes = b_2.b(_cursor, "num_Likes");
            final int _cursorIndexOfThumbId = b_2.b(_cursor, "reel_thumbnail_id");
            final int _cursorIndexOfPublished = b_2.b(_cursor, "published");
            final int _cursorIndexOfActive = b_2.b(_cursor, "active");
            final int _cursorIndexOfAutoExpiry = b_2.b(_cursor, "autoExpiry");
            final int _cursorIndexOfIsUserLiked = b_2.b(_cursor, "isUserLiked");
            final int _cursorIndexOfLastUpdated = b_2.b(_cursor, "dateAddedRev");
            final int _cursorIndexOfExpireDate = b_2.b(_cursor, "expireDate");
            // The cursor's row count only sets the list's starting capacity; one item is added per
            // moveToNext.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReelsEntity _item;
                _item = new ReelsEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfContentId)) {
                    _item.contentId = null;
                } else {
                    _item.contentId = _cursor.getString(_cursorIndexOfContentId);
                }
                // dateAdded may be NULL. In that case a null Long goes to
                // DateConverter.fromTimestamp instead of being read as 0.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDateAdded);
                }
                _item.dateAdded = DateConverter.fromTimestamp(_tmp);
                _item.episode = _cursor.getInt(_cursorIndexOfNumEpisodes);
                if (_cursor.isNull(_cursorIndexOfMovieTitle)) {
                    _item.movieTitle = null;
                } else {
                    _item.movieTitle = _cursor.getString(_cursorIndexOfMovieTitle);
                }
                if (_cursor.isNull(_cursorIndexOfMoviesURL)) {
                    _item.reelsURL = null;
                } else {
                    _item.reelsURL = _cursor.getString(_cursorIndexOfMoviesURL);
                }
                _item.numViews = _cursor.getLong(_cursorIndexOfViews);
                _item.numLikes = _cursor.getLong(_cursorIndexOfLikes);
                if (_cursor.isNull(_cursorIndexOfThumbId)) {
                    _item.thumbnailId = null;
                } else {
                    _item.thumbnailId = _cursor.getString(_cursorIndexOfThumbId);
                }
                // Flags are stored as integers, and any nonzero value reads as true: 1 gives true,
                // 0 gives false.
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
                _item.published = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
                _item.active = _tmp_2 != 0;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAutoExpiry);
                _item.autoExpiry = _tmp_3 != 0;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsUserLiked);
                _item.isUserLiked = _tmp_4 != 0;
                _item.lastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                _item.expireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor in finally releases it even when a read throws.
            _cursor.close();
            _statement.d();
        }
    }
}
