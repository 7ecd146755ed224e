/*
 * Runs the given poster query and maps its rows to ProductItem objects with the same mapping as
 * PosterListQuery. call opens a cursor on dao.database, resolves the eleven column indexes by
 * name, fills one item per row in cursor order and closes the cursor in finally. Text columns keep
 * NULL as null and tag passes through l_2.w0. The query is released only when this object is
 * finalized, so one instance can serve repeated calls.
 */
package app.content;

import android.database.Cursor;

import androidx.appcompat.widget.l_2;

import app.model.ProductItem;
import p4.v_2;
import r4.b_2;
import r4.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the given query to a ProductItem and returns an ArrayList, which is empty when
 * no row matches.
 */
public final class PosterQueryCallable implements Callable {
    public final v_2 query;
    public final PosterDao dao;

    public PosterQueryCallable(final PosterDao dao, final v_2 query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * query.d() is called only here and never at the end of call(), so call() can run any number
     * of times before this object is collected.
     */
    @Override
    public final void finalize() {
        query.d();
    }

    @Override
    public final Object call() throws Exception {
        // category holds only the link column's value for the current row; it is declared outside
        // the loop and set again on every row.
        String category;
        // The cursor is closed in the finally below on every exit, including when a column lookup
        // throws.
        Cursor cursor = c_2.a(dao.database, query, false);
        try {
            // The indexes are declared here and all assigned below, before the first row is read.
            int idCol;

            int nameCol;

            int tagCol;

            int ageRatingCol;

            int numStarsCol;

            int typeCol;

            int sourceCol;

            int numClicksCol;

            int awsResourceIdCol;

            int linkCol;

            int urlCol;

            // Each field comes from the column of its own name, as PosterDao reads them.
            idCol = b_2.b(cursor, "_id");


            nameCol = b_2.b(cursor, "name");


            tagCol = b_2.b(cursor, "tag");


            ageRatingCol = b_2.b(cursor, "ageRating");


            numStarsCol = b_2.b(cursor, "numStars");


            typeCol = b_2.b(cursor, "type");


            sourceCol = b_2.b(cursor, "source");


            numClicksCol = b_2.b(cursor, "numClicks");


            awsResourceIdCol = b_2.b(cursor, "awsResourceId");


            linkCol = b_2.b(cursor, "link");


            urlCol = b_2.b(cursor, "url");

            // The list is sized to the row count, so it does not grow while it is filled.
            final ArrayList<ProductItem> result = new ArrayList<ProductItem>(cursor.getCount());
            // moveToNext starts before the first row, so the loop visits every row once and stops
            // after the last.
            while (cursor.moveToNext()) {
                final ProductItem itemPoster;
                itemPoster = new ProductItem();
                {
                    // Each text field is set to null explicitly for a NULL column rather than left
                    // at its default.
                    if (cursor.isNull(idCol)) {
                        itemPoster.id = null;
                    } else {
                        itemPoster.id = cursor.getString(idCol);
                    }
                }
                {
                    if (cursor.isNull(nameCol)) {
                        itemPoster.name = null;
                    } else {
                        itemPoster.name = cursor.getString(nameCol);
                    }
                }
                {
                    String tmp;

                    if (cursor.isNull(tagCol)) {
                        tmp = null;
                    } else {
                        tmp = cursor.getString(tagCol);
                    }
                    // tag is the only field passed through l_2.w0, and it receives null when the
                    // column is NULL.
                    itemPoster.tag = l_2.w0(tmp);
                }
                {
                    if (cursor.isNull(ageRatingCol)) {
                        itemPoster.ageRating = null;
                    } else {
                        itemPoster.ageRating = cursor.getString(ageRatingCol);
                    }
                }
                {
                    // numStars and numClicks have no isNull branch, so a NULL in either column is
                    // left to Cursor.getInt.
                    itemPoster.numStars = cursor.getInt(numStarsCol);
                }
                {
                    if (cursor.isNull(typeCol)) {
                        itemPoster.type = null;
                    } else {
                        itemPoster.type = cursor.getString(typeCol);
                    }
                }
                {
                    if (cursor.isNull(sourceCol)) {
                        itemPoster.source = null;
                    } else {
                        itemPoster.source = cursor.getString(sourceCol);
                    }
                }
                {
                    // Read like numStars, straight through getInt.
                    itemPoster.numClicks = cursor.getInt(numClicksCol);
                }
                {
                    if (cursor.isNull(awsResourceIdCol)) {
                        itemPoster.awsResourceId = null;
                    } else {
                        itemPoster.awsResourceId = cursor.getString(awsResourceIdCol);
                    }
                }
                {
                    // link is filled through category, unlike the other fields, but ends as the
                    // same null-or-string value.
                    if (cursor.isNull(linkCol)) {
                        category = null;
                    } else {
                        category = cursor.getString(linkCol);
                    }

                    itemPoster.link = category;
                }
                {
                    if (cursor.isNull(urlCol)) {
                        itemPoster.url = null;
                    } else {
                        itemPoster.url = cursor.getString(urlCol);
                    }
                }
                // Items are added in cursor order, so the list keeps whatever row order the query
                // gives.
                result.add(itemPoster);
            }
            // The class implements raw Callable, so the list goes out as Object and the caller
            // must cast it to ArrayList<ProductItem>.
            return result;
        } finally {
            cursor.close();
        }
    }
}
