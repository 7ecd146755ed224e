/*
 * When called, maps the continue-watch join query into a list of CachedPackage using the DAO's
 * database handle. The whole read sits in a c()/k()/i() bracket, with the cursor closed in an
 * inner finally so that it is closed before i() runs. Each call reuses the same query object,
 * which is passed to d() only from finalize.
 */
package app.content;

import android.database.Cursor;

import app.model.CachedPackage;
import p4.v_2;
import r4.b_2;
import r4.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ContinueWatchQueryCallable implements Callable {
    public final v_2 query;
    public final ContinueWatchDaoImpl dao;

    public ContinueWatchQueryCallable(final ContinueWatchDaoImpl dao, final v_2 query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Runs when the garbage collector reclaims the callable, which has no fixed time, so the
     * query's d() can come long after the last call.
     */
    @Override
    public final void finalize() {
        query.d();
    }

    @Override
    public final Object call() throws Exception {
        // Unlike RecentSearchQueryCallable, the read is bracketed; k() is reached only if every
        // row maps without throwing.
        this.dao.database.c();
        try {
            Cursor number = c_2.a(this.dao.database, this.query, false);
            try {
                // Names are resolved against the joined result, which carries both tables' columns
                // because of SELECT *.
                int column = b_2.b(number, "episodeId");
                int column2 = b_2.b(number, "contentName");
                int column3 = b_2.b(number, "episodeName");
                int column4 = b_2.b(number, "contentId");
                int column5 = b_2.b(number, "timeWatched");
                int column6 = b_2.b(number, "totalTime");
                int column7 = b_2.b(number, "thumbnail");
                int column8 = b_2.b(number, "awsStaticResourcePath");
                int column9;
                int column11 = b_2.b(number, "lastUpdated");
                column9 = b_2.b(number, "awsStaticResourcePath");
                ArrayList arrayList;
                // Presized to the row count; if no row joins to published content, the result is
                // an empty list.
                arrayList = new ArrayList(number.getCount());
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

                    // Read with getInt and no null check, unlike the text columns.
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

                    if (number.isNull(column11)) {
                        file.lastUpdated = null;
                    } else {
                        file.lastUpdated = number.getString(column11);
                    }


                    if (number.isNull(column9)) {
                        file.awsStaticResourcePath = null;
                    } else {
                        file.awsStaticResourcePath = number.getString(column9);
                    }

                    arrayList.add(file);
                }
                this.dao.database.k();
                return arrayList;
            } finally {
                // Closing here, inside the outer try, means the cursor is closed before i() runs
                // in the outer finally.
                number.close();
            }
        } finally {
            this.dao.database.i();
        }
    }
}
