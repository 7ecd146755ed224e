package app.query;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

/** Library adapter: androidx.sqlite.db.SimpleSQLiteQuery (a query without arguments) under its renamed name. */
public class RawQuery implements t4.a_2 {
    private final SimpleSQLiteQuery query;

    public RawQuery(String sql) {
        this.query = new SimpleSQLiteQuery(sql);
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
}
