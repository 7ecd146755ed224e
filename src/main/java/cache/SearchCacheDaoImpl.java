/*
 * A concrete SearchCacheDao that keeps the database object it is built with.
 */
package cache;

import app.content.SearchCacheDao;

import p4.t_2;

/** The search-cache DAO of the generated database. */
public final class SearchCacheDaoImpl extends SearchCacheDao {
    /**
     * Final and set once in the constructor, so it always refers to that same object.
     */
    public final t_2 database;

    public SearchCacheDaoImpl(t_2 database) {
        this.database = database;
    }
}
