/*
 * Implements the continue-watch DAO over the t_2 handle, with four helper objects built once in
 * the constructor and rows mapped into CachedPackage by hand. Every write uses the same bracket:
 * c() first, then the work, then k() only if the work returned normally, and i() in a finally
 * block so it runs on every exit. getAllDetails and deleteItems also serve the inherited
 * deleteMissing, so pruning runs inside this class's own bracket. The two observe methods hand a
 * join query and the tables it reads to database.e.b, with row mapping deferred to a callable.
 */
package app.content;

import android.database.Cursor;

import app.model.CachedPackage;
import p4.t_2;
import p4.v_2;
import p4.w_2;
import r4.b_2;
import r4.c_2;
import t4.f_2;

import java.util.ArrayList;
import java.util.List;

public final class ContinueWatchDaoImpl extends ContinueWatchDaoBase {
    /**
     * Shared handle given to every helper below; ContinueWatchQueryCallable also reads it through
     * this public field.
     */
    public final t_2 database;
    public final ContinueWatchInsertAdapter insertAdapter;
    public final ContinueWatchDeleteAdapter deleteAdapter;
    public final ContinueWatchUpdateAdapter updateAdapter;
    /**
     * Reusable statement holder: updateTimeWatched gets a statement from a() and passes it back to
     * c() when done.
     */
    public final ContinueWatchTimeUpdateQuery timeUpdateQuery;

    public ContinueWatchDaoImpl(t_2 database) {
        this.database = database;
        this.insertAdapter = new ContinueWatchInsertAdapter(database);
        this.deleteAdapter = new ContinueWatchDeleteAdapter(database);
        this.updateAdapter = new ContinueWatchUpdateAdapter(database);
        this.timeUpdateQuery = new ContinueWatchTimeUpdateQuery(database);
    }

    /**
     * The cast means any entity other than a CachedPackage throws ClassCastException before c() is
     * reached; b() runs before the bracket, as it does in insertItem and deleteItems.
     */
    @Override
    public final int updateItem(Object entity) {
        CachedPackage pkg = (CachedPackage) entity;
        int total = 0;
        this.database.b();
        this.database.c();
        try {
            total = this.updateAdapter.e(pkg) + 0;
            this.database.k();
            return total;
        } finally {
            this.database.i();
        }
    }

    /**
     * Runs the inherited upsert inside one c()/k()/i() bracket; unlike updateItem and insertItem
     * it does not call b() first.
     */
    @Override
    public final long upsertItem(Object entity) {
        CachedPackage pkg = (CachedPackage) entity;
        long j;
        this.database.c();
        try {
            j = super.upsertItem(pkg);
            this.database.k();
            return j;
        } finally {
            this.database.i();
        }
    }

    /**
     * Returns what insertAdapter.g yields; the adapter's SQL is INSERT OR IGNORE, so a package
     * that conflicts with a stored row leaves that row untouched.
     */
    @Override
    public final long insertItem(Object entity) {
        CachedPackage pkg = (CachedPackage) entity;
        long total = 0;
        this.database.b();
        this.database.c();
        try {
            total = this.insertAdapter.g(pkg);
            this.database.k();
            return total;
        } finally {
            this.database.i();
        }
    }

    /**
     * Wraps the inherited prune so that the getAllDetails read and the deleteItems call, which
     * opens its own nested c()/k()/i() bracket, sit inside one outer bracket; a throw in either
     * skips the outer k().
     */
    @Override
    public final long deleteMissing(ArrayList<CachedPackage> list) {
        this.database.c();
        try {
            long deleteMissing = super.deleteMissing(list);
            this.database.k();
            return deleteMissing;
        } finally {
            this.database.i();
        }
    }

    /**
     * Reads every row with no join, filter or order, so unlike the observe queries it also returns
     * entries whose content is unpublished or absent from content_table.
     */
    @Override
    public final ArrayList<CachedPackage> getAllDetails() {
        final v_2 acquire = v_2.b(0, "SELECT * FROM continue_watch_details_table");
        this.database.b();
        Cursor number = c_2.a(this.database, acquire, false);
        try {
            // Column positions are resolved once by name before the loop, so the mapping does not
            // depend on the table's column order.
            int column = b_2.b(number, "episodeId");
            int column2 = b_2.b(number, "contentName");
            int column3 = b_2.b(number, "episodeName");
            int column4 = b_2.b(number, "contentId");
            int column5 = b_2.b(number, "timeWatched");
            int column6 = b_2.b(number, "totalTime");
            int column7 = b_2.b(number, "thumbnail");
            int column8 = b_2.b(number, "awsStaticResourcePath");
            int column9 = b_2.b(number, "lastUpdated");
            // Presized to the cursor's row count; an empty table gives an empty list, not null.
            ArrayList arrayList = new ArrayList(number.getCount());
            while (number.moveToNext()) {
                CachedPackage file = new CachedPackage();
                if (number.isNull(column)) {
                    file.episodeId = null;
                } else {
                    file.episodeId = number.getString(column);
                }
                if (number.isNull(column2)) {
                    file.contentName = null;
                } else {
                    file.contentName = number.getString(column2);
                }
                if (number.isNull(column3)) {
                    file.episodeName = null;
                } else {
                    file.episodeName = number.getString(column3);
                }
                if (number.isNull(column4)) {
                    file.contentId = null;
                } else {
                    file.contentId = number.getString(column4);
                }
                // The two int columns are read without the isNull check that each string column
                // gets.
                file.timeWatched = number.getInt(column5);
                file.totalTime = number.getInt(column6);
                if (number.isNull(column7)) {
                    file.thumbnail = null;
                } else {
                    file.thumbnail = number.getString(column7);
                }
                if (number.isNull(column8)) {
                    file.awsStaticResourcePath = null;
                } else {
                    file.awsStaticResourcePath = number.getString(column8);
                }
                if (number.isNull(column9)) {
                    file.lastUpdated = null;
                } else {
                    file.lastUpdated = number.getString(column9);
                }
                arrayList.add(file);
            }
            return arrayList;
        } finally {
            // Runs even when mapping throws, so the cursor is closed and acquire.d() is called on
            // every exit.
            number.close();
            acquire.d();
        }
    }

    /**
     * Only rows whose contentid matches a content_table._id with published = 1 come back, newest
     * first. datetime(lastUpdated) parses the stored text in SQLite; a value it cannot parse
     * becomes NULL, and NULLs sort after all dated rows in DESC order.
     */
    @Override
    public final w_2 observeContinueWatch() {
        return this.database.e.b(new String[]{"continue_watch_details_table", "content_table"}, true, new ContinueWatchQueryCallable(this, v_2.b(0, "SELECT * FROM continue_watch_details_table INNER JOIN content_table ON continue_watch_details_table.contentid = content_table._id WHERE content_table.published = 1 ORDER BY datetime(lastUpdated) DESC")));
    }

    /**
     * Same as observeContinueWatch plus ageGroup != '18'. In SQL, NULL != '18' is not true, so
     * rows whose ageGroup is NULL are dropped as well.
     */
    @Override
    public final w_2 observeContinueWatchNoAdult() {
        return this.database.e.b(new String[]{"continue_watch_details_table", "content_table"}, true, new ContinueWatchNoAdultQueryCallable(this, v_2.b(0, "SELECT * FROM continue_watch_details_table INNER JOIN content_table ON continue_watch_details_table.contentid = content_table._id WHERE content_table.published = 1 AND content_table.ageGroup != '18' ORDER BY datetime(lastUpdated) DESC")));
    }

    /**
     * Placeholder numbers follow the SQL, not the argument order: 1 is timeWatched, 2 is
     * lastUpdated and 3 is the WHERE key episodeId. Example: updateTimeWatched(1200, "e7", t)
     * fills slot 1 with 1200, slot 2 with t and slot 3 with "e7".
     */
    @Override
    public final void updateTimeWatched(long timeWatched, String episodeId, String lastUpdated) {
        this.database.b();
        // The statement is filled before c() and handed back to timeUpdateQuery.c in the finally
        // block, so that happens on every path, including a failing C().
        f_2 acquire = this.timeUpdateQuery.a();
        acquire.U(1, timeWatched);
        if (lastUpdated == null) {
            acquire.v0(2);
        } else {
            acquire.w(2, lastUpdated);
        }
        if (episodeId == null) {
            acquire.v0(3);
        } else {
            acquire.w(3, episodeId);
        }
        this.database.c();
        try {
            acquire.C();
            this.database.k();
        } finally {
            this.database.i();
            this.timeUpdateQuery.c(acquire);
        }
    }

    /**
     * Returns deleteAdapter.f's result for the whole list; this is the value that deleteMissing
     * logs and returns.
     */
    @Override
    public final int deleteItems(List<CachedPackage> entities) {
        this.database.b();
        this.database.c();
        try {
            int handleMultiple = this.deleteAdapter.f(entities);
            this.database.k();
            return 0 + handleMultiple;
        } finally {
            this.database.i();
        }
    }
}
