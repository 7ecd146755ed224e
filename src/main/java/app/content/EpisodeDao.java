/*
 * Reads and writes the episodes table and loads matching rows from downloads_new. Writes pass an
 * EpisodesEntity or a list to one of three adapters, or defer to the superclass, between
 * beginTransaction and endTransaction; setTransactionSuccessful is reached only when the work
 * returns normally. One-shot reads bind a single string argument, with null going to bindNull, map
 * each row field by field and release the statement in finally. The observe methods instead pass
 * their statement and a table list to invalidationTracker.createLiveData without releasing it.
 * loadDownloadsByEpisodeIds fills a map owned by the caller in place and splits key sets larger
 * than 999.
 */
package app.content;

import android.database.Cursor;
import android.support.v4.media.c_2;

import androidx.appcompat.widget.l_2;
import androidx.collection.ArrayMap;

import app.db.AppDatabase;
import app.db.LiveQuery;
import app.db.SqlQuery;
import app.db.util.CursorUtil;
import app.db.util.DbUtil;
import app.model.DownloadEntity;
import app.model.EpisodesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EpisodeDao extends EpisodeDaoBase {
    /**
     * The three adapters are created once in the constructor on the same database as __db and are
     * reused for every write.
     */
    public final EpisodeInsertAdapter __insertAdapterOfEpisodesEntity;
    public final EpisodeDeleteAdapter __deleteAdapterOfEpisodesEntity;
    public final EpisodeUpdateAdapter __updateAdapterOfEpisodesEntity;
    /**
     * Used for every thread check, begin/end pair and query in this class, and handed to each
     * adapter when it is built.
     */
    public final AppDatabase __db;
    public EpisodeDao(final AppDatabase db) {
        this.__db = db;
        this.__insertAdapterOfEpisodesEntity = new EpisodeInsertAdapter(db);
        this.__deleteAdapterOfEpisodesEntity = new EpisodeDeleteAdapter(db);
        this.__updateAdapterOfEpisodesEntity = new EpisodeUpdateAdapter(db);
    }
    /**
     * Deletes every entity in the list inside one begin/end pair and returns the count from
     * handleMultiple, added to a zero start. If handleMultiple throws, setTransactionSuccessful is
     * skipped and endTransaction still runs.
     */
    @Override
    public final int deleteEpisodes(final List<EpisodesEntity> season) {
        // Runs before beginTransaction, so if it throws, no begin/end pair is entered.
        this.__db.assertNotMainThread();
        int _total = 0;
        this.__db.beginTransaction();
        try {
            _total +=__deleteAdapterOfEpisodesEntity.handleMultiple(season);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }
    /**
     * The Object argument is cast to EpisodesEntity, so any other type throws ClassCastException
     * before the thread check; the method returns whatever insertAndReturnId yields for that
     * entity.
     */
    @Override
    public final long insert(final Object o) {
        final EpisodesEntity episode = (EpisodesEntity) o;
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            long _result = __insertAdapterOfEpisodesEntity.insertAndReturnId(episode);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
    /**
     * Uses the same cast rule as insert; the returned count is what handle reports for this single
     * entity.
     */
    @Override
    public final int update(final Object o) {
        final EpisodesEntity episode = (EpisodesEntity) o;
        this.__db.assertNotMainThread();
        int _total = 0;
        this.__db.beginTransaction();
        try {
            _total +=__updateAdapterOfEpisodesEntity.handle(episode);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Only wraps the superclass upsert in a begin/end pair; unlike insert and update, this method
     * makes no assertNotMainThread call.
     */
    @Override
    public final long upsert(final Object o) {
        final EpisodesEntity episodesEntity = (EpisodesEntity) o;
        this.__db.beginTransaction();
        try {
            long _result = super.upsert(episodesEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overload taking a content id and a list of season ids; the superclass does the work between
     * beginTransaction and endTransaction, and its long result is returned unchanged.
     */
    @Override
    public final long deleteEpisodes(final String contentId, final ArrayList seasonIds) {
        this.__db.beginTransaction();
        try {
            long _result = super.deleteEpisodes(contentId, seasonIds);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Matches the argument against episodes._id and returns the first matching row as an
     * EpisodesEntity, or null when no row matches; a null argument is bound with bindNull.
     */
    @Override
    public final EpisodesEntity getSeasonById(final String seasonId) {
        final String _sql = "SELECT * FROM episodes  WHERE episodes._id = ?";
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        if (seasonId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, seasonId);
        }
        __db.assertNotMainThread();
        // Both the cursor and the statement are released in finally, cursor first, even when
        // mapping throws.
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
            final int _cursorIndexOfLandscapePosterId = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapePosterId");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
            final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            final EpisodesEntity _result;
            // A false result from moveToFirst means no match; any rows after the first are
            // ignored.
            if (_cursor.moveToFirst()) {
                _result = new EpisodesEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id= _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name= _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _result.duration = null;
                } else {
                    _result.duration= _cursor.getString(_cursorIndexOfDuration);
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _result.description = null;
                } else {
                    _result.description= _cursor.getString(_cursorIndexOfDescription);
                }
                // cast is read as a nullable String and passed to l_2.u0, the same conversion
                // ContentQueryCallable applies to actors.
                _result.cast = l_2.u0(_cursor.isNull(_cursorIndexOfCast) ? null : _cursor.getString(_cursorIndexOfCast));
                if (_cursor.isNull(_cursorIndexOfLandscapePosterId)) {
                    _result.landscapePosterId = null;
                } else {
                    _result.landscapePosterId= _cursor.getString(_cursorIndexOfLandscapePosterId);
                }
                if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                    _result.seasonId = null;
                } else {
                    _result.seasonId= _cursor.getString(_cursorIndexOfSeasonId);
                }
                if (_cursor.isNull(_cursorIndexOfContentId)) {
                    _result.contentId = null;
                } else {
                    _result.contentId= _cursor.getString(_cursorIndexOfContentId);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The argument is compared with episodes.seasonId, not contentId. Every matching row becomes
     * one EpisodesEntity, and no match yields an empty list rather than null.
     */
    @Override
    public final ArrayList<EpisodesEntity> getSeasonsByContentId(final String contentId) {
        final String _sql = "SELECT * FROM episodes  WHERE episodes.seasonId = ?";
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        if (contentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentId);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
            final int _cursorIndexOfLandscapePosterId = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapePosterId");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
            final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            // Sized from getCount, so the list does not need to grow during the loop.
            final ArrayList<EpisodesEntity> _result = new ArrayList<EpisodesEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EpisodesEntity _item;
                _item = new EpisodesEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id= _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name= _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _item.duration = null;
                } else {
                    _item.duration= _cursor.getString(_cursorIndexOfDuration);
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _item.description = null;
                } else {
                    _item.description= _cursor.getString(_cursorIndexOfDescription);
                }
                _item.cast = l_2.u0(_cursor.isNull(_cursorIndexOfCast) ? null : _cursor.getString(_cursorIndexOfCast));
                if (_cursor.isNull(_cursorIndexOfLandscapePosterId)) {
                    _item.landscapePosterId = null;
                } else {
                    _item.landscapePosterId= _cursor.getString(_cursorIndexOfLandscapePosterId);
                }
                if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                    _item.seasonId = null;
                } else {
                    _item.seasonId= _cursor.getString(_cursorIndexOfSeasonId);
                }
                if (_cursor.isNull(_cursorIndexOfContentId)) {
                    _item.contentId = null;
                } else {
                    _item.contentId= _cursor.getString(_cursorIndexOfContentId);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same seasonId filter as getSeasonsByContentId, but the statement goes to an
     * EpisodeListQuery and createLiveData with episodes as the only table, and it is not released
     * here.
     */
    @Override
    public final LiveQuery observeSeasonsByContentId(final String seasonId) {
        final String _sql = "SELECT * FROM episodes  WHERE episodes.seasonId = ? ";
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        if (seasonId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, seasonId);
        }
        return __db.invalidationTracker.createLiveData(new String[] {"episodes"},false,new EpisodeListQuery(this, _statement));
    }

    /**
     * Also filters on episodes.seasonId. It is the only observer here that lists downloads_new
     * alongside episodes and passes true as the second argument; ContentWithProgressQuery handles
     * the rows.
     */
    @Override
    public final LiveQuery observeSeasonById(final String episodeId) {
        final String _sql = "SELECT * FROM episodes where episodes.seasonId = ?";
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        if (episodeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, episodeId);
        }
        return __db.invalidationTracker.createLiveData(new String[] {"downloads_new","episodes"},true,new ContentWithProgressQuery(this, _statement));
    }

    /**
     * Counts the episodes rows whose contentId equals the argument; the single count column is
     * handed to ScalarIntQuery.
     */
    @Override
    public final LiveQuery observeSeasons(final String contentId) {
        final String _sql = "SELECT count(*) FROM episodes  WHERE episodes.contentId = ? ";
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        if (contentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentId);
        }
        return __db.invalidationTracker.createLiveData(new String[] {"episodes"},false,new ScalarIntQuery(this, _statement));
    }

    /**
     * Fills the caller's map in place: each key that matches a downloads_new row by episodeid gets
     * a DownloadEntity built from that row as its value. In the direct path, keys with no matching
     * row keep their current value. In the chunked path they are overwritten with the null placed
     * in the chunk. Nothing is returned.
     */
    public final void loadDownloadsByEpisodeIds(ArrayMap<String, DownloadEntity> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty map returns before any SQL is built, so no query with an empty IN list is ever
        // issued.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Split large key sets into chunks of at most 999 bind arguments
        if (_map.size() > 999) {
            // Worked example: 2500 keys give chunks of 999, 999 and 502; the first two are flushed
            // inside the loop when _tmpIndex reaches 999, and the last by the check after the
            // loop.
            ArrayMap<String, DownloadEntity> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // The chunk holds at most 999 keys, so this recursive call takes the direct
                    // path and never splits again.
                    loadDownloadsByEpisodeIds(_tmpInnerMap);
                    // Copies the chunk's results back into the caller's map, including the null
                    // values of keys that found no row.
                    _map.putAll((Map<? extends String, ? extends DownloadEntity>)_tmpInnerMap);
                    // Each chunk gets a fresh map, so keys already copied out are not queried
                    // again.
                    _tmpInnerMap = new ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if(_tmpIndex > 0) {
                loadDownloadsByEpisodeIds(_tmpInnerMap);
                _map.putAll((Map<? extends String, ? extends DownloadEntity>)_tmpInnerMap);
            }
            // This return is required; without it the full map of more than 999 keys would also be
            // queried by the direct path below.
            return;
        }
        StringBuilder _stringBuilder = c_2.c("SELECT `_id`,`mime_type`,`title`,`uri`,`keyType`,`videoId`,`state`,`start_time_ms`,`update_time_ms`,`content_length`,`stop_reason`,`failure_reason`,`percent_downloaded`,`bytes_downloaded`,`episodeid`,`contentid`,`seasonid`,`hasSeason`,`keyDetails` FROM `downloads_new` WHERE `episodeid` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one ? per key, with commas only between them; for 3 keys the SQL ends in IN
        // (?,?,?).
        for (int _i = 0; _i < _inputSize; _i++) {
            _stringBuilder.append("?");
            if (_i < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Equals the number of keys, matching the placeholders just written.
        final int _argCount = 0 + _inputSize;
        final SqlQuery _stmt = SqlQuery.acquire(_argCount, _sql);
        int _argIndex = 1;
        // Keys are bound in the key set's iteration order; because all placeholders sit in one IN
        // list, that order does not change which rows match. A null key is bound with bindNull.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DbUtil.query(__db, _stmt, false);
        try {
            // Looked up without the throwing variant; a result of -1 returns early with the map
            // unchanged, and the finally still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "episodeid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
            final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfStartTimeMS = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_ms");
            final int _cursorIndexOfUpdateTimeMS = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time_ms");
            final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
            final int _cursorIndexOfStopReason = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_reason");
            final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
            final int _cursorIndexOfPercentDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_downloaded");
            final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes_downloaded");
            final int _cursorIndexOfEpisodeid = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeid");
            final int _cursorIndexOfContentid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentid");
            final int _cursorIndexOfSeasonid = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonid");
            final int _cursorIndexOfHasSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSeason");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "keyDetails");
            // Rows whose episodeid is null or is not a key of the map are skipped; if two rows
            // share an episodeid, the later row's entity replaces the earlier one.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    if (_map.containsKey(_tmpKey)) {
                        final DownloadEntity _item_1;
                        _item_1 = new DownloadEntity();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item_1.id = null;
                        } else {
                            _item_1.id= _cursor.getString(_cursorIndexOfId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMimeType)) {
                            _item_1.mimeType = null;
                        } else {
                            _item_1.mimeType= _cursor.getString(_cursorIndexOfMimeType);
                        }
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _item_1.title = null;
                        } else {
                            _item_1.title= _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfUri)) {
                            _item_1.uri = null;
                        } else {
                            _item_1.uri= _cursor.getString(_cursorIndexOfUri);
                        }
                        if (_cursor.isNull(_cursorIndexOfKeyType)) {
                            _item_1.keyType = null;
                        } else {
                            _item_1.keyType= _cursor.getString(_cursorIndexOfKeyType);
                        }
                        if (_cursor.isNull(_cursorIndexOfVideoId)) {
                            _item_1.videoId = null;
                        } else {
                            _item_1.videoId= _cursor.getString(_cursorIndexOfVideoId);
                        }
                        // Numeric columns are read without isNull checks, unlike the string
                        // columns around them.
                        _item_1.state = _cursor.getInt(_cursorIndexOfState);
                        _item_1.startTimeMs = _cursor.getLong(_cursorIndexOfStartTimeMS);
                        _item_1.updateTimeMs = _cursor.getLong(_cursorIndexOfUpdateTimeMS);
                        _item_1.contentLength = _cursor.getLong(_cursorIndexOfContentLength);
                        _item_1.stopReason = _cursor.getInt(_cursorIndexOfStopReason);
                        _item_1.failureReason = _cursor.getInt(_cursorIndexOfFailureReason);
                        _item_1.percentDownloaded = _cursor.getFloat(_cursorIndexOfPercentDownloaded);
                        _item_1.bytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
                        if (_cursor.isNull(_cursorIndexOfEpisodeid)) {
                            _item_1.episodeId = null;
                        } else {
                            _item_1.episodeId= _cursor.getString(_cursorIndexOfEpisodeid);
                        }
                        if (_cursor.isNull(_cursorIndexOfContentid)) {
                            _item_1.contentId = null;
                        } else {
                            _item_1.contentId= _cursor.getString(_cursorIndexOfContentid);
                        }
                        if (_cursor.isNull(_cursorIndexOfSeasonid)) {
                            _item_1.seasonId = null;
                        } else {
                            _item_1.seasonId= _cursor.getString(_cursorIndexOfSeasonid);
                        }
                        _item_1.hasSeason = _cursor.getInt(_cursorIndexOfHasSeason);
                        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                            _item_1.keyDetails = null;
                        } else {
                            _item_1.keyDetails= _cursor.getString(_cursorIndexOfLocalPath);
                        }
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
