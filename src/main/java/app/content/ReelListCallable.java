/*
 * Runs a prepared query against a ReelDaoImpl's database and maps every result row into a
 * ReelsEntity, returning them in cursor order. The statement comes in through the constructor and
 * is kept in a field; call() opens and closes its own cursor each time but does not call d() on
 * the statement, so the same callable can run again.
 */
package app.content;

import android.database.Cursor;

import app.model.ReelsEntity;

import converter.DateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReelListCallable implements Callable<List<ReelsEntity>> {
    public final ReelDaoImpl database;

    /**
     * Bound by whoever builds this callable; call() runs it as given and binds nothing itself.
     */
    public final p4.v_2 statement;

    @Override
    public final List<ReelsEntity> call() throws Exception {
        // Each call opens a new cursor, closed in finally whether mapping returns or throws.
        final Cursor cursor = r4.c_2.a(database.database, statement, false);

        try {
            // Indices are taken from column names once, before the loop, and reused for every row;
            // num_Likes keeps its capital L as written.
            final int _idIndex = r4.b_2.b(cursor, "_id");
            final int contentIdIndex = r4.b_2.b(cursor, "contentId");
            final int dateAddedIndex = r4.b_2.b(cursor, "dateAdded");
            final int episodeIndex = r4.b_2.b(cursor, "episode");
            final int movieTitleIndex = r4.b_2.b(cursor, "movie_title");
            final int reelsUrlIndex = r4.b_2.b(cursor, "reels_url");
            final int numViewsIndex = r4.b_2.b(cursor, "num_views");
            final int numLikesIndex = r4.b_2.b(cursor, "num_Likes");
            final int reelThumbnailIdIndex = r4.b_2.b(cursor, "reel_thumbnail_id");
            final int isPublishedIndex = r4.b_2.b(cursor, "published");
            final int isActiveIndex = r4.b_2.b(cursor, "active");
            final int isAutoExpireIndex = r4.b_2.b(cursor, "autoExpiry");
            final int isUserLikedIndex = r4.b_2.b(cursor, "isUserLiked");
            final int dateAddedRevIndex = r4.b_2.b(cursor, "dateAddedRev");
            final int expireDateIndex = r4.b_2.b(cursor, "expireDate");

            // Sized to the row count; a query with no rows returns an empty list.
            final List<ReelsEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ReelsEntity entity = new ReelsEntity();
                // String columns are null-checked so a NULL cell leaves the field null; numeric
                // columns below are read without that check.
                if (cursor.isNull(_idIndex)) {
                    entity.id = null;
                } else {
                    entity.id = cursor.getString(_idIndex);
                }
                if (cursor.isNull(contentIdIndex)) {
                    entity.contentId = null;
                } else {
                    entity.contentId = cursor.getString(contentIdIndex);
                }

                {
                    // dateAdded is read as a nullable Long so a NULL cell reaches
                    // DateConverter.fromTimestamp as null rather than as a number; the converter
                    // decides what the field becomes.
                    final Long _tmp;
                    if (cursor.isNull(dateAddedIndex)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getLong(dateAddedIndex);
                    }
                    entity.dateAdded = DateConverter.fromTimestamp(_tmp);
                }

                {
                    final int tmpInt4;
                    tmpInt4 = cursor.getInt(episodeIndex);
                    entity.episode = tmpInt4;
                }
                if (cursor.isNull(movieTitleIndex)) {
                    entity.movieTitle = null;
                } else {
                    entity.movieTitle = cursor.getString(movieTitleIndex);
                }
                if (cursor.isNull(reelsUrlIndex)) {
                    entity.reelsURL = null;
                } else {
                    entity.reelsURL = cursor.getString(reelsUrlIndex);
                }
                {
                    final long tmpLong7;
                    tmpLong7 = cursor.getLong(numViewsIndex);
                    entity.numViews = tmpLong7;
                }
                {
                    final long tmpLong8;
                    tmpLong8 = cursor.getLong(numLikesIndex);
                    entity.numLikes = tmpLong8;
                }
                if (cursor.isNull(reelThumbnailIdIndex)) {
                    entity.thumbnailId = null;
                } else {
                    entity.thumbnailId = cursor.getString(reelThumbnailIdIndex);
                }

                {
                    // Flags are stored as integers: 0 gives false and any other value true, so 1
                    // and 2 both map to true.
                    final int _tmp;
                    _tmp = cursor.getInt(isPublishedIndex);
                    entity.published = _tmp != 0;
                }

                {
                    final int _tmp_1;
                    _tmp_1 = cursor.getInt(isActiveIndex);
                    entity.active = _tmp_1 != 0;
                }

                {
                    final int _tmp_2;
                    _tmp_2 = cursor.getInt(isAutoExpireIndex);
                    entity.autoExpiry = _tmp_2 != 0;
                }
                {
                    // Same int-to-boolean rule as the flags above, through an extra local.
                    final boolean _tmp_3;
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(isUserLikedIndex);
                    _tmp_3 = _tmp_4 != 0;
                    entity.isUserLiked = _tmp_3;
                }
                {
                    // The dateAddedRev column fills the lastUpdated field.
                    final long tmpLong14;
                    tmpLong14 = cursor.getLong(dateAddedRevIndex);
                    entity.lastUpdated = tmpLong14;
                }
                {
                    // expireDate is read as a raw long with no DateConverter step, unlike
                    // dateAdded.
                    final long tmpLong15;
                    tmpLong15 = cursor.getLong(expireDateIndex);
                    entity.expireDate = tmpLong15;
                }

                // Rows are appended in cursor order, so the list keeps the query's ordering.
                result.add(entity);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    public ReelListCallable(ReelDaoImpl database, p4.v_2 statement) {
        this.database = database;
        this.statement = statement;
    }

    /**
     * Called by the garbage collector when this object is reclaimed, the only place d() is called
     * on the statement.
     */
    @Override
    public final void finalize() {
        statement.d();
    }
}
