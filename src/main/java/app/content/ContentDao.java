/*
 * Reads content and season rows from the database. createStatement builds a one-row lookup on
 * content_table by _id and gives it, wrapped in ContentQueryCallable, to the database's
 * invalidation tracker along with the seasons and content_table names, which returns the
 * LiveQuery. loadSeasonsByContentIds fills lists that the caller supplies. Each map key is a
 * content id, and every seasons row whose contentid matches a key becomes a CategoryItem added to
 * that key's list, so the map is both input and output.
 */
package app.content;

import android.database.Cursor;
import android.support.v4.media.c_2;

import androidx.collection.ArrayMap;

import app.db.AppDatabase;
import app.db.LiveQuery;
import app.db.SqlQuery;
import app.db.util.CursorUtil;
import app.db.util.DbUtil;
import app.model.CategoryItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ContentDao extends ContentSearchDao {
    public final AppDatabase database;

    public ContentDao(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    @Override
    public final LiveQuery createStatement(String id) {
        // The statement has one bind slot. A null id binds SQL NULL, and because `_id = NULL` is
        // never true in SQL, the query then finds no row.
        SqlQuery statement = SqlQuery.acquire(1, "SELECT * FROM content_table where content_table._id = ?");
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        return this.database.invalidationTracker.createLiveData(new String[]{"seasons", "content_table"}, true, new ContentQueryCallable(this, statement));
    }

    public final void loadSeasonsByContentIds(ArrayMap<String, ArrayList<CategoryItem>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Split large key sets into chunks of at most 999 bind arguments
        if (map.size() > 999) {
            // Keys are copied in index order into chunks, and each full chunk of 999 goes through
            // a recursive call. That call takes the query path below because 999 is not above the
            // limit. For 2500 keys this gives calls of 999, 999 and, after the loop, 502.
            ArrayMap<String, ArrayList<CategoryItem>> innerMap = new ArrayMap<>(999);
            int limit = map.size();
            int mapIndex = 0;
            int innerIndex = 0;
            while (mapIndex < limit) {
                innerMap.put(map.keyAt(mapIndex), map.valueAt(mapIndex));
                mapIndex++;
                innerIndex++;
                if (innerIndex == 999) {
                    loadSeasonsByContentIds(innerMap);
                    innerMap = new ArrayMap<>(999);
                    innerIndex = 0;
                }
            }
            if (innerIndex > 0) {
                loadSeasonsByContentIds(innerMap);
                return;
            }
            return;
        }
        StringBuilder builder = c_2.c("SELECT `_id`,`name`,`contentid`,`localizationKey` FROM `seasons` WHERE `contentid` IN (");
        int inputSize = keySet.size();
        // The loop writes one placeholder per key, separated by commas, so three keys give IN
        // (?,?,?).
        for (int placeholder = 0; placeholder < inputSize; placeholder++) {
            builder.append("?");
            if (placeholder < inputSize - 1) {
                builder.append(",");
            }
        }
        builder.append(")");
        SqlQuery statement = SqlQuery.acquire(inputSize + 0, builder.toString());
        // Keys are bound in key-set iteration order from index 1, which matches the placeholder
        // count. A null key binds NULL, which the IN test never matches.
        Iterator<String> iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DbUtil.query(this.database, statement, false);
        try {
            // Without a contentid column no row can be matched back to a key, so the method
            // returns and leaves the lists untouched. The finally block still closes the cursor.
            int keyIndex = CursorUtil.getColumnIndex(cursor, "contentid");
            if (keyIndex == -1) {
                return;
            }
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentid");
            int localizationKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localizationKey");
            while (cursor.moveToNext()) {
                if (!cursor.isNull(keyIndex)) {
                    String contentId = cursor.getString(keyIndex);
                    // Rows whose content id is not a key, or whose key maps to a null list, are
                    // skipped. Matching rows are appended, so each list keeps what it held before.
                    ArrayList<CategoryItem> seasons = map.getOrDefault(contentId, null);
                    if (seasons != null) {
                        CategoryItem categoryItem = new CategoryItem();
                        categoryItem.id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        categoryItem.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        // seasons.contentid is stored in contentId, and localizationKey is stored in
                        // localizationKey.
                        categoryItem.contentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                        categoryItem.localizationKey = cursor.isNull(localizationKeyIndex) ? null : cursor.getString(localizationKeyIndex);
                        seasons.add(categoryItem);
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }
}
