/*
 * Supplies the UPDATE OR ABORT statement for reels_table and binds a ReelsEntity to it. All
 * fifteen columns of the row matched by _id are rewritten.
 */
package app.content;

import app.converter.DateConverter;
import app.model.ReelsEntity;
import p4.d_2;
import p4.t_2;
import t4.f_2;

public final class ReelUpdateAdapter extends d_2 {
    public ReelUpdateAdapter(t_2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        // Under OR ABORT, a constraint violation fails the statement with an error and undoes its
        // changes.
        return "UPDATE OR ABORT `reels_table` SET `_id` = ?,`contentId` = ?,`dateAdded` = ?,`episode` = ?,`movie_title` = ?,`reels_url` = ?,`num_views` = ?,`num_Likes` = ?,`reel_thumbnail_id` = ?,`published` = ?,`active` = ?,`autoExpiry` = ?,`isUserLiked` = ?,`dateAddedRev` = ?,`expireDate` = ? WHERE `_id` = ?";
    }


    @Override
    public final void d(f_2 sqlStatement, Object o) {
        // Positions 1 to 15 use the same order and conversions as ReelInsertAdapter, so both must
        // change together if a column is added or moved.
        ReelsEntity reelsEntity = (ReelsEntity) o;
        if (reelsEntity.id == null) {
            sqlStatement.v0(1);
        } else {
            sqlStatement.w(1, reelsEntity.id);
        }
        if (reelsEntity.contentId == null) {
            sqlStatement.v0(2);
        } else {
            sqlStatement.w(2, reelsEntity.contentId);
        }
        // A null timestamp from DateConverter takes the v0 branch rather than being unboxed.
        Long C = DateConverter.toTimestamp(reelsEntity.dateAdded);
        if (C == null) {
            sqlStatement.v0(3);
        } else {
            sqlStatement.U(3, C.longValue());
        }
        sqlStatement.U(4, (long) reelsEntity.episode);
        if (reelsEntity.movieTitle == null) {
            sqlStatement.v0(5);
        } else {
            sqlStatement.w(5, reelsEntity.movieTitle);
        }
        if (reelsEntity.reelsURL == null) {
            sqlStatement.v0(6);
        } else {
            sqlStatement.w(6, reelsEntity.reelsURL);
        }
        sqlStatement.U(7, reelsEntity.numViews);
        sqlStatement.U(8, reelsEntity.numLikes);
        if (reelsEntity.thumbnailId == null) {
            sqlStatement.v0(9);
        } else {
            sqlStatement.w(9, reelsEntity.thumbnailId);
        }
        sqlStatement.U(10, reelsEntity.published ? 1 : 0);
        sqlStatement.U(11, reelsEntity.active ? 1 : 0);
        sqlStatement.U(12, reelsEntity.autoExpiry ? 1 : 0);
        sqlStatement.U(13, reelsEntity.isUserLiked ? 1 : 0);
        sqlStatement.U(14, reelsEntity.lastUpdated);
        sqlStatement.U(15, reelsEntity.expireDate);
        // the WHERE clause key
        if (reelsEntity.id == null) {
            // Position 16 repeats id, so _id is set to its own value. An entity whose id matches
            // no row updates nothing and raises no error.
            sqlStatement.v0(16);
        } else {
            sqlStatement.w(16, reelsEntity.id);
        }
    }
}
