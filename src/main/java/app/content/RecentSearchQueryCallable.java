/*
 * When called, maps rows from the recent-search query into KeyedRecord objects. It reads through
 * the DAO's handle with no c()/k()/i() bracket and closes the cursor in finally. The query is
 * reused across calls and passed to d() only from finalize.
 */
package app.content;

import android.database.Cursor;

import app.model.KeyedRecord;
import p4.v_2;
import r4.b_2;
import r4.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecentSearchQueryCallable implements Callable {
    public final v_2 query;
    public final RecentSearchDaoImpl dao;

    public RecentSearchQueryCallable(final RecentSearchDaoImpl dao, final v_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        query.d();
    }

    @Override
    public final Object call() throws Exception {
        // No bracket is opened here, unlike ContinueWatchQueryCallable; only the cursor needs
        // cleanup.
        Cursor number = c_2.a(this.dao.database, this.query, false);
        try {
            int column = b_2.b(number, "_id");
            int column2 = b_2.b(number, "searchText");
            int column3 = b_2.b(number, "time");
            ArrayList arrayList = new ArrayList(number.getCount());
            while (number.moveToNext()) {
                KeyedRecord recentSearch = new KeyedRecord();
                // The _id column is stored in status, which the delete and update adapters later
                // bind back as the _id key.
                recentSearch.status = number.getInt(column);
                if (number.isNull(column2)) {
                    recentSearch.key = null;
                } else {
                    recentSearch.key = number.getString(column2);
                }
                // time is read as a long, matching the long cutoff bound in observeRecentSearches.
                recentSearch.timestamp = number.getLong(column3);
                arrayList.add(recentSearch);
            }
            return arrayList;
        } finally {
            number.close();
        }
    }
}
