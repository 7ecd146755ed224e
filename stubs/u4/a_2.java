package u4;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Library adapter: androidx.sqlite.db.SupportSQLiteDatabase as the generated code uses it (v = execSQL). */
public final class a_2 {
    public final SupportSQLiteDatabase a;

    public a_2(SupportSQLiteDatabase database) {
        this.a = database;
    }

    public void v(String sql) {
        a.execSQL(sql);
    }
}
