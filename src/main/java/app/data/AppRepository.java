/*
 * Facade over the Room database. The constructor builds one small wrapper per kind of row, and
 * each wrapper method forwards straight to a DAO taken from the database, with no caching, mapping
 * or threading of its own. Several public fields are aliases of one wrapper, so callers using
 * different names share the same instance. Methods returning LiveData hand back the DAO's
 * observable query; the others return the DAO's result directly, so the caller waits for it. The
 * wrappers keep only the database reference, so LocalStore's separate wrappers over the same
 * database reach the same DAOs.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.model.CachedPackage;
import app.model.ContentEntity;
import app.model.DownloadEntity;
import app.model.EpisodesEntity;
import app.model.KeyedRecord;
import app.model.ReelsEntity;

import com.bellarix.video.database.BellarixRoomDatabase;

import java.util.ArrayList;
import java.util.List;


/**
 * The screens' and jobs' access to the local database: each field groups the calls of one kind of
 * row under the names the callers use and hands them on to the DAO that does the work.
 */
public class AppRepository {
    /**
     * The database every wrapper below forwards to; it is set once and never replaced.
     */
    public final BellarixRoomDatabase database;
    /**
     * dao and packageDao are assigned this same Contents instance in the constructor, so all three
     * names reach the same methods.
     */
    public final Contents contentDao;
    public final Contents dao;
    public final Contents packageDao;
    public final Reels reelsDao;
    /**
     * downloadLookup holds this same Downloads object; seasonDao and contentRepository likewise
     * share one Seasons.
     */
    public final Downloads downloadDao;
    public final Downloads downloadLookup;
    public final DownloadList downloadsDao;
    public final ContinueWatching cachedDao;
    public final Posters productDao;
    public final RecentSearches searchHistoryDao;
    public final Suggestions suggestionDao;
    public final SubcategoryHistory searchDao;
    public final Seasons seasonDao;
    public final Seasons contentRepository;
    public final Episodes episodeDao;

    /**
     * Each alias copies the field assigned on a line above it; Java rejects reading a final field
     * before it is assigned, so an alias cannot be moved ahead of its source.
     */
    public AppRepository(BellarixRoomDatabase database) {
        this.database = database;
        this.contentDao = new Contents(database);
        this.dao = contentDao;
        this.packageDao = contentDao;
        this.reelsDao = new Reels(database);
        this.downloadDao = new Downloads(database);
        this.downloadLookup = downloadDao;
        this.downloadsDao = new DownloadList(database);
        this.cachedDao = new ContinueWatching(database);
        this.productDao = new Posters(database);
        this.searchHistoryDao = new RecentSearches(database);
        this.suggestionDao = new Suggestions(database);
        this.searchDao = new SubcategoryHistory(database);
        this.seasonDao = new Seasons(database);
        this.contentRepository = seasonDao;
        this.episodeDao = new Episodes(database);
    }

    /** Titles (content_table) and the full-text search over them. */
    public static class Contents {
        private final BellarixRoomDatabase database;

        /**
         * Package-private, so only code in app.data, such as AppRepository and LocalStore, can
         * build a wrapper.
         */
        Contents(BellarixRoomDatabase database) {
            this.database = database;
        }

        /**
         * Synchronous lookup. getContentById, findById and getById all make this same findById
         * call, so they are interchangeable.
         */
        public ContentEntity getContentById(String id) {
            return database.p().findById(id);
        }

        public ContentEntity findById(String id) {
            return database.p().findById(id);
        }

        public ContentEntity getById(String id) {
            return database.p().findById(id);
        }

        /**
         * The published titles that are not for adults only, newest first: the home screen's
         * titles with the family filter on (ContentViewModel picks observeAll when it is set).
         */
        public LiveData observeAll() {
            // Backed by the DAO's observeCount query, while observeLatest below is backed by the
            // DAO's observeAll; follow the DAO queries rather than these names when changing
            // either list.
            return database.p().observeCount();
        }

        /** Every published title, newest first: the home screen's titles with the filter off. */
        public LiveData observeLatest() {
            return database.p().observeAll();
        }

        /**
         * observeByContentId and getContent both observe the same observeById query with the id
         * unchanged.
         */
        public LiveData observeByContentId(String id) {
            return database.p().observeById(id);
        }

        /** The first season (seasons row, a CategoryItem) of the title: continue watching opens it. */
        public LiveData observeContent(String id) {
            // Unlike the rest of Contents this goes to v() rather than p(), so the rows it emits
            // are shaped by that DAO's queryStatement.
            return database.v().queryStatement(id);
        }

        public LiveData getContent(String id) {
            return database.p().observeById(id);
        }

        /** Published titles whose title, director, production or actors match the full-text query. */
        public LiveData search(String query) {
            // The query text is handed on unchanged; any escaping or full-text syntax is left to
            // the caller and the DAO.
            return database.p().observeByKey(query);
        }

        public LiveData getContentByQuery(t4.a_2 query) {
            // Takes a query object built by the caller; getContentByQuery observes it through
            // observeQuery, rawQuery below through observeQueryCount.
            return database.p().observeQuery(query);
        }

        public LiveData rawQuery(t4.a_2 query) {
            return database.p().observeQueryCount(query);
        }

        /** Stores the progress the player reports for an episode. */
        public void updateWatchProgress(long timeWatched, String episodeId, String watchedAt) {
            // Arguments pass through in the same order; this goes to r(), the accessor
            // ContinueWatching also calls for its rows.
            database.r().updateTimeWatched(timeWatched, episodeId, watchedAt);
        }
    }

    /** Reels (reels_table). */
    public static class Reels {
        private final BellarixRoomDatabase database;

        Reels(BellarixRoomDatabase database) {
            this.database = database;
        }

        public long insert(ReelsEntity reel) {
            // insert and delete hand back the DAO's long and int results unchanged.
            return database.B().insertReel(reel);
        }

        public void update(ReelsEntity reel) {
            database.B().updateReel(reel);
        }

        public int delete(List<ReelsEntity> reels) {
            return database.B().deleteReels(reels);
        }

        /** The stored reels, newest first, delivered again whenever they change. */
        public LiveData getAll() {
            return database.B().observeReels();
        }
    }

    /** Downloads (downloads_new), kept in step with the player's download index. */
    public static class Downloads {
        private final BellarixRoomDatabase database;

        Downloads(BellarixRoomDatabase database) {
            this.database = database;
        }

        /** Stores the download, or replaces the stored one with the same video id. */
        public long insertDownload(DownloadEntity download) {
            // The row is written before this returns; the long is whatever
            // insertObjectWithConflict reports.
            return database.t().insertObjectWithConflict(download);
        }

        public int deleteDownload(String videoId) {
            return database.t().countByTitle(videoId);
        }

        /** Downloads that were running (state 2) go back to queued (state 0). */
        public int resetInterruptedDownloads() {
            return database.t().countAll();
        }

        public int updateAllDownloads(DownloadEntity download) {
            return database.t().deleteEntry(download);
        }

        public int setStopReason(int stopReason) {
            return database.t().deleteById(stopReason);
        }

        public int setStopReasonForId(int stopReason, String videoId) {
            // stopReason comes first and videoId second, the order updateRank takes them.
            return database.t().updateRank(stopReason, videoId);
        }

        /** The completed downloads of a title. */
        public ArrayList<DownloadEntity> findByContentId(String contentId) {
            // Returns the DAO's ArrayList as is: a filled list at once, not an observable that
            // updates later.
            return database.t().listByTitle(contentId);
        }
    }

    /** The downloads screen's list: each download with the title it belongs to. */
    public static class DownloadList {
        private final BellarixRoomDatabase database;

        DownloadList(BellarixRoomDatabase database) {
            this.database = database;
        }

        public LiveData getAll() {
            // The only call here; the joined rows and their order come from x().observe().
            return database.x().observe();
        }
    }

    /** Continue watching (continue_watch_details_table). */
    public static class ContinueWatching {
        private final BellarixRoomDatabase database;

        ContinueWatching(BellarixRoomDatabase database) {
            this.database = database;
        }

        /** Without the titles for adults only: for the family filter, as Contents.observeAll. */
        public LiveData observeAll() {
            return database.r().observeContinueWatchNoAdult();
        }

        public LiveData observeLatest() {
            return database.r().observeContinueWatch();
        }

        /** Deletes the stored rows whose episode is not in the list. */
        public long updateAll(ArrayList<CachedPackage> packages) {
            return database.r().deleteMissing(packages);
        }

        public long insert(CachedPackage progress) {
            // Forwards to upsertItem, the same DAO call RecentSearches.insert makes on its own
            // DAO.
            return database.r().upsertItem(progress);
        }
    }

    /** Promotional posters (poster_table). */
    public static class Posters {
        private final BellarixRoomDatabase database;

        Posters(BellarixRoomDatabase database) {
            this.database = database;
        }

        /** Without the posters rated 18+: for the family filter, as Contents.observeAll. */
        public LiveData observeAll() {
            return database.y().observePosterList();
        }

        public LiveData observeLatest() {
            // Backed by the DAO's observePosterCount query.
            return database.y().observePosterCount();
        }
    }

    /** Recent searches (recent_search_table). */
    public static class RecentSearches {
        private final BellarixRoomDatabase database;

        RecentSearches(BellarixRoomDatabase database) {
            this.database = database;
        }

        public LiveData getSince(long time) {
            // The cut-off time comes from the caller, so how far back a search still counts as
            // recent is decided at the call site.
            return database.z().observeRecentSearches(time);
        }

        public long insert(KeyedRecord search) {
            return database.z().upsertItem(search);
        }
    }

    /** Search suggestions: the titles, directors and actors the full-text index matches. */
    public static class Suggestions {
        private final BellarixRoomDatabase database;

        Suggestions(BellarixRoomDatabase database) {
            this.database = database;
        }

        public LiveData search(String query) {
            // The query text goes to n().createStatement unchanged.
            return database.n().createStatement(query);
        }
    }

    /** The top-level subcategories (main_sub_category_table) the search screen lists. */
    public static class SubcategoryHistory {
        private final BellarixRoomDatabase database;

        SubcategoryHistory(BellarixRoomDatabase database) {
            this.database = database;
        }

        public LiveData observeHistory() {
            // Takes no arguments: which subcategories appear and in what order is fixed by
            // observeCategories.
            return database.w().observeCategories();
        }
    }

    /** A title with its seasons, and the episodes of a season. */
    public static class Seasons {
        private final BellarixRoomDatabase database;

        Seasons(BellarixRoomDatabase database) {
            this.database = database;
        }

        public LiveData observeSeasons(String contentId) {
            // Same o().createStatement call as Episodes.getEpisodes, so both observe the same rows
            // for a content id.
            return database.o().createStatement(contentId);
        }

        public LiveData getSeasonEpisodes(String seasonId) {
            // getSeasonEpisodes and getContentLive make the identical observeSeasonsByContentId
            // call with the season id.
            return database.C().observeSeasonsByContentId(seasonId);
        }

        public LiveData getContentLive(String seasonId) {
            return database.C().observeSeasonsByContentId(seasonId);
        }
    }

    /** Episodes (episodes). */
    public static class Episodes {
        private final BellarixRoomDatabase database;

        Episodes(BellarixRoomDatabase database) {
            this.database = database;
        }

        public EpisodesEntity findById(String episodeId) {
            // Synchronous: the episode id goes to the DAO's getSeasonById, and the entity comes
            // back directly.
            return database.C().getSeasonById(episodeId);
        }

        /** How many episodes a title has. */
        public LiveData observeByContentId(String contentId) {
            return database.C().observeSeasons(contentId);
        }

        /** The episodes of a season, each with its download. */
        public LiveData observeByCategoryId(String seasonId) {
            return database.C().observeSeasonById(seasonId);
        }

        /** The title with its seasons. */
        public LiveData getEpisodes(String contentId) {
            return database.o().createStatement(contentId);
        }
    }
}
