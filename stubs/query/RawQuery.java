package query;

/** Library adapter: androidx.sqlite.db.SimpleSQLiteQuery under its second renamed name. */
public class RawQuery extends app.query.RawQuery {
    public RawQuery(String query) {
        super(query);
    }
}
