package app.db;

import androidx.room.RoomSQLiteQuery;

/** Library adapter: androidx.room.RoomSQLiteQuery under its renamed name (see p4.v_2). */
public class SqlQuery extends p4.v_2 {
    private SqlQuery(RoomSQLiteQuery query) {
        super(query);
    }

    public static SqlQuery acquire(int argumentCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void release() {
        d();
    }
}
