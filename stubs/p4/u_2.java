package p4;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Library adapter: androidx.room.RoomOpenHelper, the callback that creates, migrates, checks and
 * opens the database file. The shrinker folded the constants of its one call site (the app
 * database's identity hash and schema version) into it; they stand here.
 */
public class u_2 extends RoomOpenHelper {
    /** Identity hash of the app's schema, the one BellarixRoomDatabase_Impl stores in room_master_table. */
    public static final String IDENTITY_HASH = "612e251b0886c36ae9106efcf7776873";

    /** Schema version of the app's database: migrations 1 to 10 lead up to it. */
    public static final int VERSION = 11;

    public u_2(p4.b_2 configuration, a_2 delegate) {
        super(configuration.configuration, delegate.attach(configuration.database), IDENTITY_HASH);
    }

    /** RoomOpenHelper.Delegate: a = createAllTables, b = onValidateSchema. */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        private t_2 database;

        public a_2() {
            super(VERSION);
        }

        public abstract void a(u4.a_2 db);

        public abstract b_2 b(u4.a_2 db);

        final a_2 attach(t_2 database) {
            this.database = database;
            return this;
        }

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new u4.a_2(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return b(new u4.a_2(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            final List<String> tables = new ArrayList<>();
            // Takes the tables to drop from sqlite_master when it runs, whereas Room's generated
            // code drops only its own schema's tables by name, so any other ordinary table in the
            // file is dropped here too.
            try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%'"
                    + " AND name NOT IN ('android_metadata', 'room_master_table') AND sql NOT LIKE 'CREATE VIRTUAL%'")) {
                while (cursor.moveToNext()) {
                    tables.add(cursor.getString(0));
                }
            }
            DBUtil.dropFtsSyncTriggers(db);
            db.execSQL("DROP TABLE IF EXISTS `ContentsFts`");
            for (String table : tables) {
                db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }
            database.destructivelyMigrated(db);
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            database.created(db);
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            database.opened(db);
        }

        /** The FTS sync triggers are dropped before the migrations run ... */
        @Override
        protected void onPreMigrate(SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
        }

        /** ... and made again after them; every create statement of the schema is IF NOT EXISTS. */
        @Override
        protected void onPostMigrate(SupportSQLiteDatabase db) {
            a(new u4.a_2(db));
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMessage) {
            super(isValid, expectedFoundMessage);
        }
    }
}
