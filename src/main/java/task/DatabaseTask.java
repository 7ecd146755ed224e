package task;

import app.model.KeyedRecord;
import app.repository.ReelsRepository;

/**
 * A write to the local database, run on its write executor. Kind 5 records a search: the text is
 * stored as a recent search with the time in epoch seconds, the unit recent searches are read in.
 */
public final class DatabaseTask implements Runnable {
    public final int kind;
    public final ReelsRepository repository;
    public final String value;

    public DatabaseTask(int kind, ReelsRepository repository, String value) {
        this.kind = kind;
        this.repository = repository;
        this.value = value;
    }

    @Override
    public void run() {
        KeyedRecord search = new KeyedRecord();
        search.key = value;
        search.timestamp = System.currentTimeMillis() / 1000;
        repository.database.searchHistoryDao.insert(search);
    }
}
