package p4;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Library adapter: androidx.room.RoomDatabase under the minified name the generated code calls
 * (b = assertNotSuspendingTransaction, c = beginTransaction, k = setTransactionSuccessful,
 * i = endTransaction, e = the invalidation tracker). The real Room runtime does the work.
 */
public abstract class t_2 extends RoomDatabase {
    public final i e;

    public t_2() {
        super();
        this.e = (i) getInvalidationTracker();
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void k() {
        setTransactionSuccessful();
    }

    public void i() {
        endTransaction();
    }

    /** createOpenHelper of the generated database. */
    public abstract SupportSQLiteOpenHelper e(b_2 config);

    /** createInvalidationTracker of the generated database. */
    public abstract i d();

    /** getRequiredTypeConverters of the generated database. */
    public abstract Map<Class<?>, List<Class<?>>> h();

    /** getRequiredAutoMigrationSpecs of the generated database. */
    public abstract Set<Class<? extends AutoMigrationSpec>> g();

    /** getAutoMigrations of the generated database. */
    public abstract List f();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return e(new b_2(this, configuration));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return h();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return g();
    }

    /**
     * The specs argument is ignored here, whereas Room's generated code hands each required spec
     * to the auto migration that needs it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return f();
    }

    /** Nothing in the app clears the whole database; the generated code has no body for it. */
    @Override
    public void clearAllTables() {
        // Always throws in this stub, whereas Room's generated database deletes the rows of every
        // table of its schema.
        throw new UnsupportedOperationException("clearAllTables");
    }

    /** What the generated delegate does when the file is opened: foreign keys on, tracker ready, callbacks. */
    void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    void created(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    void destructivelyMigrated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    /** RoomDatabase.Builder: the app gives its context, database class and file name, callbacks and migrations. */
    public static class a_2<T extends t_2> {
        public List<Callback> d;

        private final Context context;
        private final Class<T> databaseClass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();

        public a_2(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        /** addMigrations */
        public a_2<T> a(Migration... migrations) {
            Collections.addAll(this.migrations, migrations);
            return this;
        }

        /** build */
        public T b() {
            RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, databaseClass, name)
                    .addMigrations(migrations.toArray(new Migration[0]));
            if (d != null) {
                for (Callback callback : d) {
                    builder.addCallback(callback);
                }
            }
            return builder.build();
        }
    }
}
