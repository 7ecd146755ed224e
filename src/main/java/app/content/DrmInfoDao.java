/*
 * Writes drminfo rows: insertObject and updateObject cast the argument to DrmInfoEntity and run
 * the insert or update adapter between c() and k(), with i() in finally so it runs even when the
 * adapter throws.
 */
package app.content;

import app.model.DrmInfoEntity;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DrmInfoDao extends DrmInfoDaoBase {
    public final p4.t_2 database;

    public final DrmInfoInsertAdapter insertionAdapter;

    public final DrmInfoUpdateAdapter updateAdapter;

    public DrmInfoDao(p4.t_2 database) {
        this.database = database;
        this.insertionAdapter = new DrmInfoInsertAdapter(database);
        new AtomicBoolean(false);
        this.updateAdapter = new DrmInfoUpdateAdapter(database);
    }

    @Override
    public final int updateObject(Object object) {
        DrmInfoEntity entity = (DrmInfoEntity) object;
        database.b();
        database.c();
        try {
            int total = updateAdapter.e(entity);
            database.k();
            return total + 0;
        } finally {
            database.i();
        }
    }

    // Returns g()'s long; as the SQL is INSERT OR IGNORE, an entry that conflicts with an existing
    // row is skipped without an error.
    @Override
    public final long insertObject(Object object) {
        DrmInfoEntity entity = (DrmInfoEntity) object;
        database.b();
        database.c();
        try {
            long index = insertionAdapter.g(entity);
            database.k();
            return index;
        } finally {
            database.i();
        }
    }
}
