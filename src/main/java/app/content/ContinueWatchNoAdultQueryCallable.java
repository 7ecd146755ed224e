/*
 * Runs a continue-watch query by delegating to a ContinueWatchQueryCallable built from the same
 * DAO and query, so the rows, their mapping and the result type all come from that class.
 */
package app.content;

import java.util.concurrent.Callable;

/**
 * The continue-watch query without titles for adults: the rows come back as ContinueWatchQueryCallable
 * maps them; only the SQL it is given differs.
 */
public final class ContinueWatchNoAdultQueryCallable implements Callable {
    public final ContinueWatchQueryCallable rows;

    public ContinueWatchNoAdultQueryCallable(ContinueWatchDaoImpl dao, p4.v_2 query) {
        this.rows = new ContinueWatchQueryCallable(dao, query);
    }

    @Override
    public final Object call() throws Exception {
        // Each call runs the wrapped query again.
        return rows.call();
    }
}
