package p4;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import app.db.LiveQuery;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Library adapter: androidx.room.InvalidationTracker; b(tables, inTransaction, query) is
 * createLiveData, whose LiveData runs the query again whenever one of the tables changes.
 */
public class i extends InvalidationTracker {
    public i(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
            String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }

    public <T> w_2<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        return createLiveData(tableNames, inTransaction, computeFunction);
    }

    @Override
    public <T> LiveQuery<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        return new LiveQuery<>(super.createLiveData(tableNames, inTransaction, computeFunction));
    }
}
