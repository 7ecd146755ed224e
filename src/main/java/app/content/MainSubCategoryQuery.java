/*
 * Reads every row of the ranked category query into SearchHistoryItem objects and returns them as
 * a list in cursor order. MainSubCategoryDao.observeCategories passes it to __db.e together with
 * the table name. The cursor is closed in a finally, and finalize calls statement.d() on the
 * stored query.
 */
package app.content;

import android.database.Cursor;

import app.model.SearchHistoryItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MainSubCategoryQuery implements Callable {
    public final MainSubCategoryDao dao;
    public final p4.v_2 statement;

    @Override
    public final Object call() throws Exception {
        Cursor cursor = r4.c_2.a(this.dao.__db, this.statement, false);
        try {
            int idIndex = r4.b_2.b(cursor, "_id");
            int titleIndex = r4.b_2.b(cursor, "title");
            int localisationKeyIndex = r4.b_2.b(cursor, "localisationKey");
            int descriptionIndex = r4.b_2.b(cursor, "description");
            int rankIndex = r4.b_2.b(cursor, "rank");
            // Presized to getCount; an empty table yields an empty list.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SearchHistoryItem rankItem = new SearchHistoryItem();
                // description defaults to null and is set only when the column holds a value.
                String description = null;
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                rankItem.id = id;
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                rankItem.title = title;
                String localisationKey = cursor.isNull(localisationKeyIndex) ? null : cursor.getString(localisationKeyIndex);
                rankItem.localisationKey = localisationKey;
                if (!cursor.isNull(descriptionIndex)) {
                    description = cursor.getString(descriptionIndex);
                }
                rankItem.description = description;
                // rank is read with getInt and no null check, unlike the string columns.
                rankItem.rank = cursor.getInt(rankIndex);
                list.add(rankItem);
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.d();
    }

    public MainSubCategoryQuery(MainSubCategoryDao mainSubCategoryDao, p4.v_2 sqlQuery) {
        this.dao = mainSubCategoryDao;
        this.statement = sqlQuery;
    }
}
