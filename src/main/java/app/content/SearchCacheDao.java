package app.content;

import app.codec.DaoBase;

/** The DAO the database hands out for the search cache; nothing in the app reads or writes through it. */
public abstract class SearchCacheDao extends DaoBase {
}
