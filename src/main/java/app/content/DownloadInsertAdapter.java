/*
 * Maps a DownloadEntity onto an INSERT OR IGNORE into downloads_new: b() gives the SQL with 19
 * placeholders and d() binds the entity's fields into them in column order.
 */
package app.content;

import app.model.DownloadEntity;

@SuppressWarnings("deprecation")
public final class DownloadInsertAdapter extends p4.d_2 {
    public DownloadInsertAdapter(p4.t_2 database) {
        super(database);
    }

    /**
     * With OR IGNORE, SQLite skips a row that breaks a uniqueness or other constraint instead of
     * failing the statement, so an existing row stays as it was.
     */
    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `downloads_new` (`_id`,`mime_type`,`title`,`uri`,`keyType`,`videoId`,`state`,`start_time_ms`,`update_time_ms`,`content_length`,`stop_reason`,`failure_reason`,`percent_downloaded`,`bytes_downloaded`,`episodeid`,`contentid`,`seasonid`,`hasSeason`,`keyDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Index n binds the n-th column in b()'s column list, 1 for _id through 19 for keyDetails;
     * String fields use v0 when null and w otherwise, while the int, long and float fields are
     * bound directly.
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

        // Unlike U and w, q0 takes the value first and the index second.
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
    }
}
