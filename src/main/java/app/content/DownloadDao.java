/*
 * Runs the reads and writes on the downloads_new table. Entity inserts and updates go through the
 * two adapters, fixed-SQL updates and the delete go through the four query objects, and
 * listByTitle maps cursor rows into DownloadEntity objects; all share the one database handle from
 * the constructor. Every write calls c() before its try, k() once the work has succeeded and i()
 * in finally, so i() is reached whether the work returns or throws while k() is skipped on a
 * throw. Methods using a query object take a statement from a(), bind it, run C() and pass the
 * statement to c(stmt) in finally.
 */
package app.content;

import android.database.Cursor;

import app.model.DownloadEntity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao extends BaseQueryDao {
    // The single handle used by every adapter and query object below and by the c(), k() and i()
    // calls around each write.
    public final p4.t_2 database;

    // Binds all 19 DownloadEntity fields into the INSERT OR IGNORE SQL; only insertObject uses it.
    public final DownloadInsertAdapter insertionAdapter;

    // Binds the 19 fields plus videoId for the WHERE clause; both updateObject and deleteEntry run
    // it.
    public final DownloadUpdateAdapter updateAdapter;

    // Sets state on rows in a given state; countAll binds it to turn state 2 into state 0.
    public final DownloadStateUpdate updateStateQuery;

    // Sets stop_reason on every row in state 3 or 4; used by deleteById.
    public final StopReasonUpdate updateStopReasonQuery;

    // The same stop_reason update narrowed to one videoId; used by updateRank.
    public final StopReasonByVideoUpdate updateStopReasonByVideoQuery;

    // Deletes rows by videoId; used by countByTitle.
    public final DeleteByVideoIdQuery deleteByVideoIdQuery;

    public DownloadDao(p4.t_2 database) {
        this.database = database;
        this.insertionAdapter = new DownloadInsertAdapter(database);
        new AtomicBoolean(false);
        this.updateAdapter = new DownloadUpdateAdapter(database);
        this.updateStateQuery = new DownloadStateUpdate(database);
        this.updateStopReasonQuery = new StopReasonUpdate(database);
        this.updateStopReasonByVideoQuery = new StopReasonByVideoUpdate(database);
        this.deleteByVideoIdQuery = new DeleteByVideoIdQuery(database);
    }

    // The update adapter's SQL picks the row by videoId, so the entity's videoId chooses which row
    // gets all 19 columns rewritten; e()'s int is returned unchanged. The cast makes any other
    // argument type throw ClassCastException before the database is touched.
    @Override
    public final int updateObject(Object object) {
        DownloadEntity entity = (DownloadEntity) object;
        database.b();
        database.c();
        try {
            int total = updateAdapter.e(entity);
            database.k();
            return total + 0;
        } finally {
            database.i();
        }
    }

    // Hands the entity to BaseQueryDao's insertObjectWithConflict inside the same c(), k(), i()
    // bracket the other writes use and returns its long; the cast first rejects a
    // non-DownloadEntity argument with ClassCastException.
    @Override
    public final long insertObjectWithConflict(Object object) {
        DownloadEntity entity = (DownloadEntity) object;
        database.c();
        try {
            long result = super.insertObjectWithConflict(entity);
            database.k();
            return result;
        } finally {
            database.i();
        }
    }

    // Returns g()'s long from the insert adapter; because its SQL is INSERT OR IGNORE, a row that
    // breaks a constraint is skipped instead of raising an error.
    @Override
    public final long insertObject(Object object) {
        DownloadEntity entity = (DownloadEntity) object;
        database.b();
        database.c();
        try {
            long index = insertionAdapter.g(entity);
            database.k();
            return index;
        } finally {
            database.i();
        }
    }

    // Returns every downloads_new row whose contentid equals the argument and whose state is 3,
    // one DownloadEntity per row in cursor order; a query that matches nothing gives an empty
    // list.
    @Override
    public final ArrayList listByTitle(String contentid) {
        final String sql = "SELECT * FROM downloads_new where downloads_new.contentid = ? AND downloads_new.state = 3";

        final p4.v_2 statement = p4.v_2.b(1, sql);
        if (contentid == null) {
            statement.v0(1);
        } else {
            statement.w(1, contentid);
        }
        database.b();
        final Cursor cursor = r4.c_2.a(database, statement, false);
        try {
            // Each index comes from the column name once, before the loop, and every row's reads
            // below reuse it.
            final int _idIndex = r4.b_2.b(cursor, "_id");
            final int mimeTypeIndex = r4.b_2.b(cursor, "mime_type");
            final int titleIndex = r4.b_2.b(cursor, "title");
            final int uriIndex = r4.b_2.b(cursor, "uri");
            final int keyTypeIndex = r4.b_2.b(cursor, "keyType");
            final int videoIdIndex = r4.b_2.b(cursor, "videoId");
            final int stateIndex = r4.b_2.b(cursor, "state");
            final int startTimeMsIndex = r4.b_2.b(cursor, "start_time_ms");
            final int updateTimeMsIndex = r4.b_2.b(cursor, "update_time_ms");
            final int contentLengthIndex = r4.b_2.b(cursor, "content_length");
            final int stopReasonIndex = r4.b_2.b(cursor, "stop_reason");
            final int failureReasonIndex = r4.b_2.b(cursor, "failure_reason");
            final int percentDownloadedIndex = r4.b_2.b(cursor, "percent_downloaded");
            final int bytesDownloadedIndex = r4.b_2.b(cursor, "bytes_downloaded");
            final int episodeIdIndex = r4.b_2.b(cursor, "episodeid");
            final int contentIdIndex = r4.b_2.b(cursor, "contentid");
            final int seasonIdIndex = r4.b_2.b(cursor, "seasonid");
            final int hasSeasonIndex = r4.b_2.b(cursor, "hasSeason");
            final int keyDetailsIndex = r4.b_2.b(cursor, "keyDetails");

            final ArrayList<DownloadEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final DownloadEntity entity = new DownloadEntity();
                // Text columns check isNull first so a NULL cell leaves the field null; the int,
                // long and float columns further down are read with no such check.
                if (cursor.isNull(_idIndex)) {
                    String str = null;
                    entity.id = str;
                } else {
                    String str = cursor.getString(_idIndex);
                    entity.id = str;
                }
                if (cursor.isNull(mimeTypeIndex)) {
                    String str = null;
                    entity.mimeType = str;
                } else {
                    String str = cursor.getString(mimeTypeIndex);
                    entity.mimeType = str;
                }
                if (cursor.isNull(titleIndex)) {
                    String str = null;
                    entity.title = str;
                } else {
                    String str = cursor.getString(titleIndex);
                    entity.title = str;
                }
                if (cursor.isNull(uriIndex)) {
                    String str = null;
                    entity.uri = str;
                } else {
                    String str = cursor.getString(uriIndex);
                    entity.uri = str;
                }
                if (cursor.isNull(keyTypeIndex)) {
                    String str = null;
                    entity.keyType = str;
                } else {
                    String str = cursor.getString(keyTypeIndex);
                    entity.keyType = str;
                }
                if (cursor.isNull(videoIdIndex)) {
                    String str = null;
                    entity.videoId = str;
                } else {
                    String str = cursor.getString(videoIdIndex);
                    entity.videoId = str;
                }
                {
                    final int tmpInt5;
                    tmpInt5 = cursor.getInt(stateIndex);
                    entity.state = tmpInt5;
                }
                {
                    final long tmpLong6;
                    tmpLong6 = cursor.getLong(startTimeMsIndex);
                    entity.startTimeMs = tmpLong6;
                }
                {
                    final long tmpLong7;
                    tmpLong7 = cursor.getLong(updateTimeMsIndex);
                    entity.updateTimeMs = tmpLong7;
                }
                {
                    final long tmpLong8;
                    tmpLong8 = cursor.getLong(contentLengthIndex);
                    entity.contentLength = tmpLong8;
                }
                {
                    final int tmpInt9;
                    tmpInt9 = cursor.getInt(stopReasonIndex);
                    entity.stopReason = tmpInt9;
                }
                {
                    final int tmpInt10;
                    tmpInt10 = cursor.getInt(failureReasonIndex);
                    entity.failureReason = tmpInt10;
                }
                {
                    final float tmpFloat11;
                    tmpFloat11 = cursor.getFloat(percentDownloadedIndex);
                    entity.percentDownloaded = tmpFloat11;
                }
                {
                    final long tmpLong12;
                    tmpLong12 = cursor.getLong(bytesDownloadedIndex);
                    entity.bytesDownloaded = tmpLong12;
                }
                if (cursor.isNull(episodeIdIndex)) {
                    String str = null;
                    entity.episodeId = str;
                } else {
                    String str = cursor.getString(episodeIdIndex);
                    entity.episodeId = str;
                }
                if (cursor.isNull(contentIdIndex)) {
                    String str = null;
                    entity.contentId = str;
                } else {
                    String str = cursor.getString(contentIdIndex);
                    entity.contentId = str;
                }
                if (cursor.isNull(seasonIdIndex)) {
                    String str = null;
                    entity.seasonId = str;
                } else {
                    String str = cursor.getString(seasonIdIndex);
                    entity.seasonId = str;
                }
                {
                    final int tmpInt17;
                    tmpInt17 = cursor.getInt(hasSeasonIndex);
                    entity.hasSeason = tmpInt17;
                }
                if (cursor.isNull(keyDetailsIndex)) {
                    String str = null;
                    entity.keyDetails = str;
                } else {
                    String str = cursor.getString(keyDetailsIndex);
                    entity.keyDetails = str;
                }

                result.add(entity);
            }
            return result;
        } finally {
            // Closes the cursor and calls d() on the statement whether mapping returns or throws;
            // the statement was made inside this method, so nothing else holds it.
            cursor.close();
            statement.d();
        }
    }

    // Binds videoId into the delete-by-videoId SQL, so a call removes every downloads_new row with
    // that videoId, and returns C()'s int. A null videoId goes through v0, any other value through
    // w.
    @Override
    public final int countByTitle(String videoId) {
        database.b();
        final t4.f_2 _stmt = deleteByVideoIdQuery.a();
        if (videoId == null) {
            _stmt.v0(1);
        } else {
            _stmt.w(1, videoId);
        }
        database.c();
        try {
            int _result = _stmt.C();
            database.k();
            return _result;
        } finally {
            database.i();
            deleteByVideoIdQuery.c(_stmt);
        }
    }

    // Binds parameter 1 to 0 and parameter 2 to 2, so every row whose state is 2 gets state 0; for
    // example rows in states 2, 2 and 3 end as 0, 0 and 3. Returns C()'s int.
    @Override
    public final int countAll() {
        database.b();
        final t4.f_2 _stmt = updateStateQuery.a();
        _stmt.U(1, 0);
        _stmt.U(2, 2);
        database.c();
        try {
            int _result = _stmt.C();
            database.k();
            return _result;
        } finally {
            database.i();
            updateStateQuery.c(_stmt);
        }
    }

    // Does what updateObject does without the cast: the row whose videoId matches task.videoId has
    // all 19 columns replaced by the task's fields, and e()'s int is returned.
    @Override
    public final int deleteEntry(DownloadEntity task) {
        database.b();
        database.c();
        try {
            int total = updateAdapter.e(task);
            database.k();
            return total + 0;
        } finally {
            database.i();
        }
    }

    // The argument is bound as the new stop_reason value, not as a row filter: every row in state
    // 3 or 4 gets stop_reason equal to it, so deleteById(5) sets stop_reason 5 on all of them.
    @Override
    public final int deleteById(int state) {
        database.b();
        final t4.f_2 _stmt = updateStopReasonQuery.a();
        _stmt.U(1, state);

        database.c();
        try {
            int _result = _stmt.C();
            database.k();
            return _result;
        } finally {
            database.i();
            updateStopReasonQuery.c(_stmt);
        }
    }

    // Sets stop_reason to reason only on rows with this videoId that are in state 3 or 4; the same
    // video's rows in other states keep theirs. Parameter 1 is reason and parameter 2 is videoId,
    // as in the SQL.
    @Override
    public final int updateRank(int reason, String videoId) {
        database.b();
        final t4.f_2 _stmt = updateStopReasonByVideoQuery.a();
        _stmt.U(1, reason);
        _stmt.w(2, videoId);
        database.c();
        try {
            int _result = _stmt.C();
            database.k();
            return _result;
        } finally {
            database.i();
            updateStopReasonByVideoQuery.c(_stmt);
        }
    }
}
