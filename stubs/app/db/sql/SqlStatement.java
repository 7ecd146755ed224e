package app.db.sql;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Library adapter: androidx.sqlite.db.SupportSQLiteStatement under its renamed name. */
public interface SqlStatement extends SupportSQLiteStatement {
}
