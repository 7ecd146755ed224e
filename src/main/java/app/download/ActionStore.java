/*
 * Keeps two download stores in step: the inherited download index table, reached through
 * databaseProvider, and the app's own download records, reached through
 * downloadService.database.downloadDao. Reads come only from the index table, while each write
 * method changes both stores and calls ensureInitialized before touching tableName. putAction
 * writes the index row first and then builds a DownloadEntity from the request's JSON payload plus
 * the Download's state and progress; the other writers call the DAO first. SQLite errors are
 * rethrown as DatabaseIOException, so callers handle a single checked exception type.
 */
package app.download;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.repository.ReelsRepository;

import app.model.DownloadEntity;

import app.data.AppRepository;

import database.DatabaseIOException;
import database.DatabaseProvider;

import offline.DefaultDownloadIndex;
import offline.Download;
import offline.DownloadCursor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionStore extends DefaultDownloadIndex {

    /**
     * Source of the app-side DAO; every write method reaches it as
     * downloadService.database.downloadDao, so it must be set before any write.
     */
    public ReelsRepository downloadService;

    public ActionStore(DatabaseProvider databaseProvider, ReelsRepository downloadService) {
        super(databaseProvider);
        this.downloadService = downloadService;
    }


    /**
     * Returns the index row whose id equals contentId as a Download, or null when no row matches.
     * Only the first row of the result, ordered by start_time_ms, is read.
     */
    public final Download getAction(String contentId) throws DatabaseIOException {
        ensureInitialized();

        try {
            String[] args = new String[]{contentId};
            Cursor cursor;
            try {
                cursor = databaseProvider.getReadableDatabase()
                        .query(tableName, DefaultDownloadIndex.COLUMNS, "id = ?", args, null, null, "start_time_ms ASC");
            } catch (SQLiteException e) {
                throw new DatabaseIOException(e);
            }


            Download download;
            try {
                if (cursor.getCount() == 0) {
                    download = null;
                } else {
                    // Places the cursor on the first row; a fresh cursor starts before it, so the
                    // row reader would fail without this step.
                    cursor.moveToNext();
                    download = DefaultDownloadIndex.getDownloadForCurrentRow(cursor);
                }
            } catch (Throwable error) {
                // On a read failure the cursor is still closed, and any error from closing is
                // attached as suppressed so the original error is the one that propagates.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }


                throw error;
            }

            cursor.close();
            return download;
        } catch (SQLiteException e) {
            throw new DatabaseIOException(e);
        }
    }

    /**
     * Wraps a cursor over index rows whose state is one of states, oldest start_time_ms first. The
     * cursor is not closed here, so closing it falls to the caller.
     */
    public final DownloadCursor getActions(int... states) throws DatabaseIOException {
        ensureInitialized();
        String whereClause = DefaultDownloadIndex.getStateQuery(states);


        Cursor cursor;
        try {
            cursor = databaseProvider.getReadableDatabase().query(tableName, DefaultDownloadIndex.COLUMNS, whereClause, null, null, null, "start_time_ms ASC");
        } catch (SQLiteException e) {
            throw new DatabaseIOException(e);
        }

        return new DefaultDownloadIndex.DownloadCursorImpl(cursor);
    }


    /**
     * Writes action to the index table, then mirrors it as a DownloadEntity through the DAO.
     */
    public final void putAction(Download action) throws DatabaseIOException {
        ensureInitialized();


        try {
            putDownloadInternal(action, this.databaseProvider.getWritableDatabase());
        } catch (SQLiteException e) {
            throw new DatabaseIOException(e);
        }


        // request.data is read as a UTF-8 JSON object; each key fetched below must be present with
        // the matching type.
        byte[] info = action.request.data;
        DownloadEntity entity = new DownloadEntity();
        String json = new String(info, StandardCharsets.UTF_8);
        try {

            JSONObject jsonObj = new JSONObject(json);
            entity.id = jsonObj.getString("remoteId");
            entity.title = jsonObj.getString("title");
            // The boolean is stored as an int: true becomes 1, false becomes 0.
            entity.hasSeason = jsonObj.getBoolean("hasSeason") ? 1 : 0;
            entity.episodeId = jsonObj.getString("episodeId");
            entity.contentId = jsonObj.getString("contentId");
            entity.seasonId = jsonObj.getString("seasonId");
            entity.mimeType = jsonObj.getString("mime");

            entity.uri = action.request.uri.toString();
            // videoId takes the request id, the same value removeAction and setStopReasonForId
            // match against the index id column.
            entity.videoId = action.request.id;
            entity.keyType = jsonObj.getString("keyType");
            entity.keyDetails = jsonObj.getString("keyDetails");
            entity.contentLength = jsonObj.getLong("size");

            entity.state = action.state;
            entity.startTimeMs = action.startTimeMs;
            entity.stopReason = action.stopReason;
            entity.failureReason = action.failureReason;
            entity.percentDownloaded = action.progress.percentDownloaded;
            entity.bytesDownloaded = action.progress.bytesDownloaded;
            entity.updateTimeMs = action.updateTimeMs;

            downloadService.database.downloadDao.insertDownload(entity);


        } catch (JSONException err) {
            // A missing or mistyped key throws here and is only printed; the index row written
            // above stays, but no entity reaches the DAO.
            err.printStackTrace();
        }

    }


    /**
     * Deletes the record with this id from the DAO first and from the index table second; a SQLite
     * failure in the second step comes after the DAO record is already gone.
     */
    public final void removeAction(String contentId) throws DatabaseIOException {
        DownloadEntity entity1 = new DownloadEntity();
        entity1.videoId = contentId;
        ArrayList<DownloadEntity> entityList = new ArrayList<>();
        entityList.add(entity1);
        downloadService.database.downloadDao.deleteDownload(contentId);
        ensureInitialized();
        try {
            databaseProvider.getWritableDatabase().delete(tableName, "id = ?", new String[] {contentId});
        } catch (SQLiteException e) {
            throw new DatabaseIOException(e);
        }
    }




    /**
     * Moves index rows with state 2 back to state 0, after the DAO resets its own interrupted
     * downloads.
     */
    public final void resetInterruptedActions() throws DatabaseIOException {

        downloadService.database.downloadDao.resetInterruptedDownloads();

        ensureInitialized();


        try {
            ContentValues values = new ContentValues();
            values.put("state", 0);
            databaseProvider.getWritableDatabase().update(tableName, values, "state = 2", null);
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }


    /**
     * Sets state 5 and failure_reason 0, first in the DAO through an entity carrying those two
     * values, then on the index rows.
     */
    public final void setAllActionsCompleted() throws DatabaseIOException{

        AppRepository appRepository = downloadService.database;

        DownloadEntity entity = new DownloadEntity();
        entity.state = 5;
        entity.failureReason = 0;
        appRepository.downloadDao.updateAllDownloads(entity);


        this.ensureInitialized();


        try {
            ContentValues values = new ContentValues();
            values.put("state", 5);
            values.put("failure_reason", 0);
            // A null where clause applies the update to every row of tableName.
            this.databaseProvider.getWritableDatabase().update(this.tableName, values, null, null);
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    /**
     * Writes stopReason to every index row matching WHERE_STATE_IS_TERMINAL; the DAO receives the
     * same value first.
     */
    public final void setStopReason(int stopReason) throws DatabaseIOException {


        downloadService.database.downloadDao.setStopReason(stopReason);

        ensureInitialized();

        try {
            ContentValues values = new ContentValues();
            values.put("stop_reason", stopReason);
            databaseProvider.getWritableDatabase().update(tableName, values, DefaultDownloadIndex.WHERE_STATE_IS_TERMINAL, null);
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }


    /**
     * Same as setStopReason, but limited to the row whose id is videoId, bound as a parameter
     * after the terminal-state condition.
     */
    public final void setStopReasonForId(int reason, String videoId) throws DatabaseIOException {


        downloadService.database.downloadDao.setStopReasonForId(reason, videoId);

        ensureInitialized();

        try {
            ContentValues values = new ContentValues();
            values.put("stop_reason", reason);
            databaseProvider.getWritableDatabase().update(tableName, values, DefaultDownloadIndex.WHERE_STATE_IS_TERMINAL + " AND id = ?", new String[]{videoId});
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }

    }




}
