/*
 * Maps a DownloadEntity onto an UPDATE OR ABORT of downloads_new: every column, _id included, is
 * overwritten from the entity, and the row is picked by videoId.
 */
package app.content;

import app.model.DownloadEntity;

@SuppressWarnings("deprecation")
public final class DownloadUpdateAdapter extends p4.d_2 {
    public DownloadUpdateAdapter(p4.t_2 database) {
        super(database);
    }

    /**
     * OR ABORT makes SQLite stop the statement and back out its changes when a constraint is
     * broken; because _id is in the SET list, an entity whose id differs from the stored one
     * changes that row's _id.
     */
    @Override
    public final String b() {
        String sql = "UPDATE OR ABORT `downloads_new` SET `_id` = ?,`mime_type` = ?,`title` = ?,`uri` = ?,`keyType` = ?,`videoId` = ?,`state` = ?,`start_time_ms` = ?,`update_time_ms` = ?,`content_length` = ?,`stop_reason` = ?,`failure_reason` = ?,`percent_downloaded` = ?,`bytes_downloaded` = ?,`episodeid` = ?,`contentid` = ?,`seasonid` = ?,`hasSeason` = ?,`keyDetails` = ? WHERE `videoId` = ?";
        return sql;
    }

    /**
     * Indices 1 to 19 follow the SET list in order, the same binding the insert adapter uses;
     * index 20 fills the WHERE clause.
     */
    @Override
    public final void d(t4.f_2 statement, Object value) {
        DownloadEntity entity = (DownloadEntity) value;
        if(entity.id == null) {
            statement.v0(1);
        } else {
            statement.w(1, entity.id);
        }

        if(entity.mimeType == null) {
            statement.v0(2);
        } else {
            statement.w(2, entity.mimeType);
        }

        if(entity.title == null) {
            statement.v0(3);
        } else {
            statement.w(3, entity.title);
        }

        if(entity.uri == null) {
            statement.v0(4);
        } else {
            statement.w(4, entity.uri);
        }

        if(entity.keyType == null) {
            statement.v0(5);
        } else {
            statement.w(5, entity.keyType);
        }

        if(entity.videoId == null) {
            statement.v0(6);
        } else {
            statement.w(6, entity.videoId);
        }

        statement.U(7, entity.state);

        statement.U(8, entity.startTimeMs);

        statement.U(9, entity.updateTimeMs);

        statement.U(10, entity.contentLength);

        statement.U(11, entity.stopReason);

        statement.U(12, entity.failureReason);

        // q0 takes the value first and the index second, the reverse of U and w.
        statement.q0(entity.percentDownloaded, 13);

        statement.U(14, entity.bytesDownloaded);

        if(entity.episodeId == null) {
            statement.v0(15);
        } else {
            statement.w(15, entity.episodeId);
        }

        if(entity.contentId == null) {
            statement.v0(16);
        } else {
            statement.w(16, entity.contentId);
        }

        if(entity.seasonId == null) {
            statement.v0(17);
        } else {
            statement.w(17, entity.seasonId);
        }

        statement.U(18, entity.hasSeason);

        if(entity.keyDetails == null) {
            statement.v0(19);
        } else {
            statement.w(19, entity.keyDetails);
        }

        // videoId is bound again at index 20 for the WHERE clause; with the same value also
        // written at index 6, the updated row keeps its videoId.
        if(entity.videoId == null) {
            statement.v0(20);
        } else {
            statement.w(20, entity.videoId);
        }
    }
}
