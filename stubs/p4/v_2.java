package p4;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Library adapter: androidx.room.RoomSQLiteQuery under the minified names (static b = acquire,
 * v0 = bindNull, w = bindString, U = bindLong, d = release).
 */
public class v_2 implements t4.a_2, SupportSQLiteProgram {
    public final RoomSQLiteQuery query;

    protected v_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * Takes the argument count first and the SQL second, the reverse of RoomSQLiteQuery.acquire,
     * which takes the SQL first.
     */
    public static v_2 b(int argumentCount, String sql) {
        return new v_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void v0(int index) {
        query.bindNull(index);
    }

    public void w(int index, String value) {
        query.bindString(index, value);
    }

    public void U(int index, long value) {
        query.bindLong(index, value);
    }

    public void d() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }
}
