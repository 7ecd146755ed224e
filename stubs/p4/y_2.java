package p4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Library adapter: androidx.room.SharedSQLiteStatement (b = createQuery, a = acquire, c = release). */
public abstract class y_2 extends SharedSQLiteStatement {
    public y_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public t4.f_2 a() {
        return new t4.f_2(acquire());
    }

    public void c(t4.f_2 statement) {
        release(statement.statement);
    }
}
