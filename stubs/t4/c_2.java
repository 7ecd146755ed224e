package t4;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Library adapter: androidx.sqlite.db.SupportSQLiteOpenHelper under its minified name. */
public interface c_2 extends SupportSQLiteOpenHelper {
}
