package t4;

import androidx.sqlite.db.SupportSQLiteQuery;

/** Library adapter: androidx.sqlite.db.SupportSQLiteQuery under its minified name. */
public interface e_2 extends SupportSQLiteQuery {
}
