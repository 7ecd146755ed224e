/*
 * An abstract database class with nineteen abstract DAO getters, one shared executor pool, ten
 * single-step migrations and a volatile instance field. migrationN moves a file from version N to
 * N+1, so the steps together cover version 1 through version 11. Callers reach each DAO through
 * the one-letter getters.
 */
package com.bellarix.video.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.content.BaseCategoryDao;
import app.content.BaseDao;
import app.content.BaseQueryDao;
import app.content.CategoryDao;
import app.content.ContentSearchDao;
import app.content.ContinueWatchDaoBase;
import app.content.DrmInfoDaoBase;
import app.content.EmptyDaoBase;
import app.content.EpisodeDao;
import app.content.ListingDao;
import app.content.ObservableSupplier;
import app.content.PackageDao;
import app.content.PosterCleaner;
import app.content.RecentSearchDaoBase;
import app.content.ReelDao;
import app.content.SearchCacheDao;
import app.content.SeasonDao;
import app.content.SpecialCategoryDao;
import app.content.StatementProvider;
import app.db.AppDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's Room database (schema version p4.u_2.VERSION): its DAOs, the one instance AppUtils
 * builds, the migrations from each older version and the executor its writes run on.
 */
public abstract class BellarixRoomDatabase extends AppDatabase {
    /**
     * Volatile, so a thread reading it sees the instance another thread has set, fully built.
     */
    public static volatile BellarixRoomDatabase instance;

    /** One pool for the database work, which the callers reach under four names. */
    public static final ExecutorService databaseExecutor = Executors.newFixedThreadPool(4);
    /**
     * The four names refer to one pool of four threads, so all database work shares those threads,
     * and shutting down any name stops all of them.
     */
    public static final ExecutorService databaseWriteExecutor = databaseExecutor;
    public static final ExecutorService dbExecutor = databaseExecutor;
    public static final ExecutorService writeExecutor = databaseExecutor;

    /**
     * Room chains the steps it is given, so a file at version 3 runs migration3, then migration4
     * and so on up to the current version.
     */
    public static final q4.b_2 migration1 = new VersionStep(1);
    public static final q4.b_2 migration2 = new VersionStep(2);
    public static final q4.b_2 migration3 = new VersionStep(3);
    public static final q4.b_2 migration4 = new VersionStep(4);
    public static final q4.b_2 migration5 = new VersionStep(5);
    public static final q4.b_2 migration6 = new VersionStep(6);
    public static final q4.b_2 migration7 = new VersionStep(7);
    public static final q4.b_2 migration8 = new VersionStep(8);
    public static final q4.b_2 migration9 = new VersionStep(9);
    public static final q4.b_2 migration10 = new VersionStep(10);

    /**
     * Takes a file from one version to the next and keeps its rows. The layouts of the older
     * versions are not in the code, so a step changes no table; Room then checks every table
     * against the current schema before the file is used.
     */
    static final class VersionStep extends q4.b_2 {
        VersionStep(int startVersion) {
            // Start and end always differ by one, so each step joins the next without a gap.
            super(startVersion, startVersion + 1);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    }

    /**
     * Each getter's one-letter name is what callers use, so renaming a getter means changing every
     * call to it.
     */
    public abstract BaseCategoryDao m();

    public abstract ReelDao B();

    public abstract SpecialCategoryDao A();

    public abstract PackageDao q();

    public abstract ContinueWatchDaoBase r();

    public abstract EpisodeDao C();

    public abstract CategoryDao w();

    public abstract SeasonDao v();

    public abstract BaseDao E();

    public abstract EmptyDaoBase D();

    public abstract PosterCleaner y();

    public abstract ContentSearchDao o();

    public abstract BaseQueryDao t();

    public abstract DrmInfoDaoBase u();

    public abstract ListingDao p();

    public abstract StatementProvider n();

    /**
     * Declared as the SearchCacheDao type; SearchCacheDaoImpl is a subclass of it that takes a
     * database object.
     */
    public abstract SearchCacheDao s();

    public abstract RecentSearchDaoBase z();

    public abstract ObservableSupplier x();
}
