/*
 * Runs the given query and turns each cursor row into an item via ContentDaoImpl.readContent,
 * returning the items in cursor order. The cursor is closed even if reading fails.
 */
package app.content;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ItemRowsQuery implements Callable {
    public final ContentDaoImpl dao;
    public final androidx.sqlite.db.SupportSQLiteQuery query;

    public ItemRowsQuery(ContentDaoImpl contentDaoImpl, t4.a_2 supportSQLiteQuery) {
        this.dao = contentDaoImpl;
        this.query = supportSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = r4.c_2.a(this.dao.database, this.query, false);
        try {
            // Presized to getCount, so an empty result yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(ContentDaoImpl.readContent(this.dao, cursor));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
