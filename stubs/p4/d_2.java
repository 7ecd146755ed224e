package p4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Library adapter: Room's entity insertion and deletion/update adapters under one minified name
 * (b = createQuery, d = bind, g = insert and return the row id, e = handle one, f = handle many).
 */
public abstract class d_2 extends SharedSQLiteStatement {
    public d_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(t4.f_2 statement, Object entity);

    @Override
    protected String createQuery() {
        return b();
    }

    public final long g(Object entity) {
        final SupportSQLiteStatement statement = acquire();
        try {
            d(new t4.f_2(statement), entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final int e(Object entity) {
        final SupportSQLiteStatement statement = acquire();
        try {
            d(new t4.f_2(statement), entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    public final int f(Iterable<?> entities) {
        final SupportSQLiteStatement statement = acquire();
        int total = 0;
        try {
            final t4.f_2 bound = new t4.f_2(statement);
            for (Object entity : entities) {
                d(bound, entity);
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }
}
