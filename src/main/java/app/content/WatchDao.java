/*
 * Inserts and updates WatchEntity rows through two adapters. Each adapter call follows __db.b()
 * and c(), with k() reached on success and i() run in a finally.
 */
package app.content;

import model.WatchEntity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WatchDao extends BaseDao {
    public final p4.t_2 __db;
    public final WatchInsertAdapter __insertionAdapterOfWatchEntity;
    public final WatchUpdateAdapter __updateAdapterOfWatchEntity;

    public WatchDao(p4.t_2 room) {
        super();
        this.__db = room;
        this.__insertionAdapterOfWatchEntity = new WatchInsertAdapter(room);
        new AtomicBoolean(false);
        this.__updateAdapterOfWatchEntity = new WatchUpdateAdapter(room);
    }

    @Override
    public final long insert(Object obj) {
        long rowId;
        WatchEntity watchEntity = (WatchEntity) obj;
        this.__db.b();
        this.__db.c();
        try {
            // The adapter's g() result is returned as the row id; if it throws, k() is skipped but
            // i() still runs.
            rowId = this.__insertionAdapterOfWatchEntity.g(watchEntity);
            this.__db.k();
        } finally {
            this.__db.i();
        }
        return rowId;
    }

    @Override
    public final int update(Object obj) {
        WatchEntity watchEntity = (WatchEntity) obj;
        this.__db.b();
        int count = 0;
        this.__db.c();
        try {
            // Returns the adapter's e() result as the update count.
            count = 0 + this.__updateAdapterOfWatchEntity.e(watchEntity);
            this.__db.k();
        } finally {
            this.__db.i();
        }
        return count;
    }
}
