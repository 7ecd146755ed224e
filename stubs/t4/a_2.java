package t4;

/** Library adapter: androidx.sqlite.db.SupportSQLiteQuery under its second minified name. */
public interface a_2 extends e_2 {
}
