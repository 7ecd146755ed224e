/*
 * Declares the recent-search DAO contract on top of DaoBase: a timestamp-filtered observation and
 * three kinds of deletion.
 */
package app.content;

import app.codec.DaoBase;
import app.model.KeyedRecord;
import p4.w_2;

public abstract class RecentSearchDaoBase extends DaoBase {
    public abstract w_2 observeRecentSearches(long timestamp);
    public abstract void clearAll();
    public abstract int deleteSearch(KeyedRecord searchRecord);
    public abstract void deleteOlderThan(long timestamp);
}
