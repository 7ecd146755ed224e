/*
 * Stores, updates and observes rows of main_sub_category_table through the shared __db handle and
 * two statement adapters. Writes wrap the adapter call between __db.c() and __db.i(), with
 * __db.k() reached only when that call returns normally. observeCategories hands __db.e a
 * MainSubCategoryQuery tied to the table name.
 */
package app.content;

import app.model.SearchHistoryItem;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainSubCategoryDao extends CategoryDao {
    public final p4.t_2 __db;
    public final MainSubCategoryInsertAdapter __insertionAdapterOfSearchHistoryItem;
    public final MainSubCategoryUpdateAdapter __updateAdapterOfSearchHistoryItem;

    public MainSubCategoryDao(p4.t_2 room) {
        super();
        __db = room;
        this.__insertionAdapterOfSearchHistoryItem = new MainSubCategoryInsertAdapter(room);
        new AtomicBoolean(false);
        this.__updateAdapterOfSearchHistoryItem = new MainSubCategoryUpdateAdapter(room);
    }

    @Override
    public final long insert(Object obj) {
        long rowId;
        SearchHistoryItem searchHistoryItem = (SearchHistoryItem) obj;
        // insert and update call __db.b() before c(); replace skips b() and delegates to the
        // DaoBase implementation inside the same c/k/i wrapper.
        this.__db.b();
        this.__db.c();
        try {
            rowId = this.__insertionAdapterOfSearchHistoryItem.g(searchHistoryItem);
            this.__db.k();
        } finally {
            this.__db.i();
        }
        return rowId;
    }

    @Override
    public final int update(Object obj) {
        SearchHistoryItem searchHistoryItem = (SearchHistoryItem) obj;
        this.__db.b();
        int count = 0;
        this.__db.c();
        try {
            // The adapter's e() result is returned as the count; if it throws, the method exits
            // through the finally without returning.
            count = 0 + this.__updateAdapterOfSearchHistoryItem.e(searchHistoryItem);
            this.__db.k();
        } finally {
            this.__db.i();
        }
        return count;
    }

    @Override
    public final long replace(Object obj) {
        long rowId;
        SearchHistoryItem searchHistoryItem = (SearchHistoryItem) obj;
        this.__db.c();
        try {
            rowId = super.replace(searchHistoryItem);
            this.__db.k();
        } finally {
            this.__db.i();
        }
        return rowId;
    }

    @Override
    public final p4.w_2 observeCategories() {
        String sql = "SELECT * FROM main_sub_category_table  ORDER BY rank";
        int argCount = 0;
        p4.v_2 query = p4.v_2.b(argCount, sql);
        // The table name array ties the query to main_sub_category_table; rows come back ordered
        // by rank.
        return this.__db.e.b(new String[]{"main_sub_category_table"}, false, new MainSubCategoryQuery(this, query));
    }
}
