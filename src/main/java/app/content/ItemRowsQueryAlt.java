/*
 * Has the same body as ItemRowsQuery: runs the query on the dao's database, maps each row with
 * ContentDaoImpl.readContent and returns the rows in cursor order.
 */
package app.content;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ItemRowsQueryAlt implements Callable {
    public final ContentDaoImpl dao;
    public final androidx.sqlite.db.SupportSQLiteQuery query;

    public ItemRowsQueryAlt(ContentDaoImpl contentDaoImpl, t4.a_2 supportSQLiteQuery) {
        this.dao = contentDaoImpl;
        this.query = supportSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // Unlike the p4.v_2-based queries here, this class has no finalize hook on its query.
        Cursor cursor = r4.c_2.a(this.dao.database, this.query, false);
        try {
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
