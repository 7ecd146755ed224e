package t4;

/** Library adapter: androidx.sqlite.db.SupportSQLiteQuery under its minified name. */
public interface a_2 extends androidx.sqlite.db.SupportSQLiteQuery {
}
