/*
 * Implements the recent-search DAO for KeyedRecord over the t_2 handle, using three adapters and
 * two reusable statements created in the constructor. Writes follow one bracket: c(), the work,
 * k() on normal return and i() in finally, with b() called first in all but upsertItem. Statements
 * from clearQuery and deleteOldQuery are obtained with a() and passed back to c() in the same
 * finally. observeRecentSearches defers row mapping to RecentSearchQueryCallable.
 */
package app.content;

import app.model.KeyedRecord;
import p4.t_2;
import p4.v_2;
import p4.w_2;
import t4.f_2;

public final class RecentSearchDaoImpl extends RecentSearchDaoBase {
    public final t_2 database;
    public final RecentSearchInsertAdapter insertAdapter;
    public final RecentSearchDeleteAdapter deleteAdapter;
    public final RecentSearchUpdateAdapter updateAdapter;
    public final ClearRecentSearchQuery clearQuery;
    public final DeleteOldRecentSearchQuery deleteOldQuery;

    public RecentSearchDaoImpl(t_2 database) {
        this.database = database;
        this.insertAdapter = new RecentSearchInsertAdapter(database);
        this.deleteAdapter = new RecentSearchDeleteAdapter(database);
        this.updateAdapter = new RecentSearchUpdateAdapter(database);
        this.clearQuery = new ClearRecentSearchQuery(database);
        this.deleteOldQuery = new DeleteOldRecentSearchQuery(database);
    }

    @Override
    public final int updateItem(Object entity) {
        KeyedRecord record = (KeyedRecord) entity;
        int total = 0;
        this.database.b();
        this.database.c();
        try {
            total = this.updateAdapter.e(record) + 0;
            this.database.k();
            return total;
        } finally {
            this.database.i();
        }
    }

    @Override
    public final long upsertItem(Object entity) {
        KeyedRecord record = (KeyedRecord) entity;
        long j;
        this.database.c();
        try {
            j = super.upsertItem(record);
            this.database.k();
            return j;
        } finally {
            this.database.i();
        }
    }

    /**
     * A status of 0 goes into _id as NULL through nullif in the adapter's SQL; a record that
     * conflicts with a stored row is skipped by INSERT OR IGNORE.
     */
    @Override
    public final long insertItem(Object entity) {
        KeyedRecord record = (KeyedRecord) entity;
        long total = 0;
        this.database.b();
        this.database.c();
        try {
            total = this.insertAdapter.g(record);
            this.database.k();
            return total;
        } finally {
            this.database.i();
        }
    }

    /**
     * Removes all rows, not only old ones; the statement has no placeholders, so it runs as
     * returned by a().
     */
    @Override
    public final void clearAll() {
        this.database.b();
        f_2 acquire = this.clearQuery.a();
        this.database.c();
        try {
            acquire.C();
            this.database.k();
        } finally {
            this.database.i();
            this.clearQuery.c(acquire);
        }
    }

    /**
     * Deletes the row whose _id equals the record's status value; the searchText and time are not
     * used in the match.
     */
    @Override
    public final int deleteSearch(KeyedRecord element) {
        this.database.b();
        this.database.c();
        try {
            int handle = this.deleteAdapter.e(element);
            this.database.k();
            return 0 + handle;
        } finally {
            this.database.i();
        }
    }

    /**
     * The single placeholder takes the cutoff, so rows with time at or above it qualify. LIMIT 10
     * caps the list, but with no ORDER BY the query does not fix which ten come back when more
     * match. The query object goes to the callable, whose finalize calls its d().
     */
    @Override
    public final w_2 observeRecentSearches(long timestamp) {
        v_2 acquire = v_2.b(1, "SELECT * FROM recent_search_table  WHERE recent_search_table.time >= ? LIMIT 10");
        acquire.U(1, timestamp);
        return this.database.e.b(new String[]{"recent_search_table"}, false, new RecentSearchQueryCallable(this, acquire));
    }

    /**
     * Mirrors the observe filter: rows with time strictly below the cutoff are removed, so using
     * one cutoff for both leaves only rows that observeRecentSearches can return.
     */
    @Override
    public final void deleteOlderThan(long timestamp) {
        this.database.b();
        f_2 acquire = this.deleteOldQuery.a();
        acquire.U(1, timestamp);
        this.database.c();
        try {
            acquire.C();
            this.database.k();
        } finally {
            this.database.i();
            this.deleteOldQuery.c(acquire);
        }
    }
}
