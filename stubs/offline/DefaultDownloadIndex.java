// Stand-in for ExoPlayer 2.16's DefaultDownloadIndex: the downloads table in the provider's SQLite
// database. The index methods carry the names the app's subclass (app.download.ActionStore) uses.
package offline;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.Collections;

import database.DatabaseIOException;
import database.DatabaseProvider;

public class DefaultDownloadIndex {
    /**
     * Unlike ExoPlayer, there are no stream_keys or key_set_id columns, so a request's stream keys
     * and an offline licence key set id are never stored.
     */
    public static final String[] COLUMNS = {"id", "mime_type", "uri", "custom_cache_key", "data", "state",
            "start_time_ms", "update_time_ms", "content_length", "stop_reason", "failure_reason",
            "percent_downloaded", "bytes_downloaded"};
    public static final String WHERE_STATE_IS_TERMINAL = "state = 3 OR state = 4";

    public final DatabaseProvider databaseProvider;
    public final String tableName = "ExoPlayerDownloads";
    private boolean initialized;

    public DefaultDownloadIndex(DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public final synchronized void ensureInitialized() throws DatabaseIOException {
        if (initialized) {
            return;
        }
        try {
            // Unlike ExoPlayer, no schema version is read or recorded, so a table already present
            // is used as it stands and is never upgraded or rebuilt.
            databaseProvider.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + tableName
                    + " (id TEXT PRIMARY KEY NOT NULL, mime_type TEXT, uri TEXT NOT NULL, custom_cache_key TEXT,"
                    + " data BLOB NOT NULL, state INTEGER NOT NULL, start_time_ms INTEGER NOT NULL,"
                    + " update_time_ms INTEGER NOT NULL, content_length INTEGER NOT NULL, stop_reason INTEGER NOT NULL,"
                    + " failure_reason INTEGER NOT NULL, percent_downloaded REAL NOT NULL, bytes_downloaded INTEGER NOT NULL)");
            initialized = true;
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    public static String getStateQuery(int... states) {
        if (states.length == 0) {
            return "1";
        }
        StringBuilder query = new StringBuilder("state IN (");
        for (int i = 0; i < states.length; i++) {
            query.append(i > 0 ? "," : "").append(states[i]);
        }
        return query.append(')').toString();
    }

    public static Download getDownloadForCurrentRow(Cursor cursor) {
        // Stream keys always come back empty here, where ExoPlayer decodes them from their stored
        // column.
        ma.n_2 request = new ma.n_2(cursor.getString(0), Uri.parse(cursor.getString(2)), cursor.getString(1),
                Collections.emptyList(), cursor.getString(3), cursor.getBlob(4));
        return new ma.e_2(request, cursor.getInt(5), cursor.getLong(6), cursor.getLong(7), cursor.getLong(8),
                cursor.getInt(9), cursor.getInt(10), new DownloadProgress(cursor.getLong(12), cursor.getFloat(11)));
    }

    public final void putDownloadInternal(Download download, SQLiteDatabase database) {
        ContentValues values = new ContentValues();
        values.put("id", download.request.id);
        values.put("mime_type", download.request.mimeType);
        values.put("uri", download.request.uri.toString());
        values.put("custom_cache_key", download.request.customCacheKey);
        values.put("data", download.request.data);
        values.put("state", download.state);
        values.put("start_time_ms", download.startTimeMs);
        values.put("update_time_ms", download.updateTimeMs);
        values.put("content_length", download.contentLength);
        values.put("stop_reason", download.stopReason);
        values.put("failure_reason", download.failureReason);
        values.put("percent_downloaded", download.progress.percentDownloaded);
        values.put("bytes_downloaded", download.progress.bytesDownloaded);
        database.replaceOrThrow(tableName, null, values);
    }

    /** getDownload. */
    public Download getAction(String id) throws DatabaseIOException {
        ensureInitialized();
        try (Cursor cursor = databaseProvider.getReadableDatabase().query(tableName, COLUMNS, "id = ?", new String[] {id}, null, null, null)) {
            return cursor.moveToNext() ? getDownloadForCurrentRow(cursor) : null;
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    /** getDownloads. */
    public DownloadCursor getActions(int... states) throws DatabaseIOException {
        ensureInitialized();
        try {
            return new DownloadCursorImpl(databaseProvider.getReadableDatabase().query(tableName, COLUMNS, getStateQuery(states), null, null, null, "start_time_ms ASC"));
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    /** putDownload. */
    public void putAction(Download download) throws DatabaseIOException {
        ensureInitialized();
        try {
            putDownloadInternal(download, databaseProvider.getWritableDatabase());
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    /** removeDownload. */
    public void removeAction(String id) throws DatabaseIOException {
        ensureInitialized();
        try {
            databaseProvider.getWritableDatabase().delete(tableName, "id = ?", new String[] {id});
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    /** setDownloadingStatesToQueued. */
    public void resetInterruptedActions() throws DatabaseIOException {
        ensureInitialized();
        try {
            ContentValues values = new ContentValues();
            values.put("state", 0);
            databaseProvider.getWritableDatabase().update(tableName, values, "state = 2", null);
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    /** setStatesToRemoving. */
    public void setAllActionsCompleted() throws DatabaseIOException {
        ensureInitialized();
        try {
            ContentValues values = new ContentValues();
            values.put("state", 5);
            values.put("failure_reason", 0);
            databaseProvider.getWritableDatabase().update(tableName, values, null, null);
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    public void setStopReason(int stopReason) throws DatabaseIOException {
        ensureInitialized();
        try {
            ContentValues values = new ContentValues();
            values.put("stop_reason", stopReason);
            databaseProvider.getWritableDatabase().update(tableName, values, WHERE_STATE_IS_TERMINAL, null);
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    public void setStopReasonForId(int stopReason, String id) throws DatabaseIOException {
        ensureInitialized();
        try {
            ContentValues values = new ContentValues();
            values.put("stop_reason", stopReason);
            databaseProvider.getWritableDatabase().update(tableName, values, "(" + WHERE_STATE_IS_TERMINAL + ") AND id = ?", new String[] {id});
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    public static final class DownloadCursorImpl implements DownloadCursor {
        public final Cursor cursor;

        public DownloadCursorImpl(Cursor cursor) {
            this.cursor = cursor;
        }

        @Override
        public int getCount() {
            return cursor.getCount();
        }

        @Override
        public boolean moveToNext() {
            return cursor.moveToNext();
        }

        @Override
        public Download getDownload() {
            return getDownloadForCurrentRow(cursor);
        }

        @Override
        public void close() {
            cursor.close();
        }
    }
}
