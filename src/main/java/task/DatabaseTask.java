/*
 * Branches once on kind: 4 deletes the record it was given. Every other kind, not only 5, takes
 * the insert path and casts value to String.
 */
package task;

import app.model.KeyedRecord;
import app.repository.ReelsRepository;

/**
 * A write to the local database, run on its write executor. kind picks the write: 5 records a
 * search (the value is its text), stored with the time in epoch seconds, the unit recent searches
 * are read in; 4 removes a recent search (the value is its stored record).
 */
public final class DatabaseTask implements Runnable {
    public final int kind;
    public final ReelsRepository repository;
    public final Object value;

    public DatabaseTask(int kind, ReelsRepository repository, Object value) {
        this.kind = kind;
        this.repository = repository;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 4) {
            // value must be the stored KeyedRecord itself, not its text, or the cast throws.
            repository.database.database.z().deleteSearch((KeyedRecord) value);
            return;
        }
        KeyedRecord search = new KeyedRecord();
        search.key = (String) value;
        // Integer division truncates milliseconds, so 1234567 ms is stored as 1234 s.
        search.timestamp = System.currentTimeMillis() / 1000;
        // The insert goes through searchHistoryDao, while the delete above reaches its DAO through
        // database.database.z().
        repository.database.searchHistoryDao.insert(search);
    }
}
