/*
 * Supplies the INSERT OR IGNORE statement for reels_table and binds all fifteen ReelsEntity fields
 * to its placeholders in column order.
 */
package app.content;

import app.converter.DateConverter;
import app.model.ReelsEntity;
import p4.d_2;
import p4.t_2;
import t4.f_2;

public final class ReelInsertAdapter extends d_2 {
    public ReelInsertAdapter(t_2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        // Under OR IGNORE, a row that would violate a table constraint is skipped with no error.
        return "INSERT OR IGNORE INTO `reels_table` (`_id`,`contentId`,`dateAdded`,`episode`,`movie_title`,`reels_url`,`num_views`,`num_Likes`,`reel_thumbnail_id`,`published`,`active`,`autoExpiry`,`isUserLiked`,`dateAddedRev`,`expireDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    
    @Override
    public final void d(f_2 sqlStatement, Object o) {
        // Some fields map to columns with different names: lastUpdated goes to dateAddedRev,
        // reelsURL to reels_url, thumbnailId to reel_thumbnail_id, numViews to num_views and
        // numLikes to num_Likes.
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
        // dateAdded goes through DateConverter.toTimestamp. A null result takes the v0 branch
        // instead of being unboxed, which would throw NullPointerException.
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
        // Booleans are stored as 1 or 0, which getAllReels reads back as nonzero for true.
        sqlStatement.U(10, reelsEntity.published ? 1 : 0);
        sqlStatement.U(11, reelsEntity.active ? 1 : 0);
        sqlStatement.U(12, reelsEntity.autoExpiry ? 1 : 0);
        sqlStatement.U(13, reelsEntity.isUserLiked ? 1 : 0);
        sqlStatement.U(14, reelsEntity.lastUpdated);
        sqlStatement.U(15, reelsEntity.expireDate);
    }
}
