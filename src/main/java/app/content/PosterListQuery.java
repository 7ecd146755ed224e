/*
 * Runs one poster query against dao.database and maps each cursor row to a ProductItem, in cursor
 * order. Column indexes are looked up by name once before the loop, every text column keeps NULL
 * as null, and the cursor is closed in finally on every exit. The query object stays open across
 * calls and is released only in finalize, so one instance can run many times.
 */
package app.content;

import android.database.Cursor;

import androidx.appcompat.widget.l_2;

import app.model.ProductItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import p4.v_2;
import r4.b_2;
import r4.c_2;

/** Reads every row of the given poster query as a ProductItem, as PosterDao.getPosters does. */
public final class PosterListQuery implements Callable<ArrayList<ProductItem>> {
    public final PosterDao dao;
    public final v_2 query;

    public PosterListQuery(PosterDao dao, v_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final ArrayList<ProductItem> call() throws Exception {
        final Cursor cursor = c_2.a(dao.database, query, false);
        try {
            // Looking indexes up once by name keeps the loop to positional reads and ties each
            // field to its named column whatever order the query selects them in.
            final int id = b_2.b(cursor, "_id");
            final int name = b_2.b(cursor, "name");
            final int tag = b_2.b(cursor, "tag");
            final int ageRating = b_2.b(cursor, "ageRating");
            final int numStars = b_2.b(cursor, "numStars");
            final int type = b_2.b(cursor, "type");
            final int source = b_2.b(cursor, "source");
            final int numClicks = b_2.b(cursor, "numClicks");
            final int awsResourceId = b_2.b(cursor, "awsResourceId");
            final int link = b_2.b(cursor, "link");
            final int url = b_2.b(cursor, "url");
            // Sized to the row count; zero rows give an empty list, never null.
            final ArrayList<ProductItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ProductItem item = new ProductItem();
                item.id = cursor.isNull(id) ? null : cursor.getString(id);
                item.name = cursor.isNull(name) ? null : cursor.getString(name);
                // tag goes through l_2.w0, and that call gets null when the column is NULL.
                item.tag = l_2.w0(cursor.isNull(tag) ? null : cursor.getString(tag));
                item.ageRating = cursor.isNull(ageRating) ? null : cursor.getString(ageRating);
                // numStars and numClicks are read with getInt and have no null check.
                item.numStars = cursor.getInt(numStars);
                item.type = cursor.isNull(type) ? null : cursor.getString(type);
                item.source = cursor.isNull(source) ? null : cursor.getString(source);
                item.numClicks = cursor.getInt(numClicks);
                item.awsResourceId = cursor.isNull(awsResourceId) ? null : cursor.getString(awsResourceId);
                item.link = cursor.isNull(link) ? null : cursor.getString(link);
                item.url = cursor.isNull(url) ? null : cursor.getString(url);
                result.add(item);
            }
            return result;
        } finally {
            // Closing here rather than in finalize frees the cursor after each run while the query
            // lives on.
            cursor.close();
        }
    }

    /** The statement serves every run of the query; it goes back to the pool with this object. */
    @Override
    protected final void finalize() {
        query.d();
    }
}
