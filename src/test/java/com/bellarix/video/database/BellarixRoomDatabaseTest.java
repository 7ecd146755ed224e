/*
 * Builds the app's database in the Robolectric application context, runs each DAO call on a single
 * worker thread, and checks that rows come back by id, through the repository's lookups, and as
 * LiveData updates. Each test starts from a deleted file, so ids such as c1, s1 and e1 are reused
 * freely. storeTitleWithEpisode links one title, season and episode, and several tests build on
 * them. LiveData results are read with await, which pumps the main looper until a value passes a
 * check. The last test rewrites the file's version number and rebuilds, checking that the rows
 * survive the reopen.
 */
package com.bellarix.video.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.data.AppRepository;
import app.data.Cast;
import app.data.Genres;
import app.data.ListItem;
import app.database.callback.RoomCallbackOne;
import app.database.callback.RoomCallbackTwo;
import app.model.CachedPackage;
import app.model.CategoryItem;
import app.model.ContentEntity;
import app.model.DownloadEntity;
import app.model.DrmInfoEntity;
import app.model.EpisodesEntity;
import app.model.KeyedRecord;
import app.model.ProductItem;
import app.model.ReelsEntity;
import model.WatchEntity;
import relation.SeasonGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/** The app's database, built as AppUtils builds it, and what its DAOs store and give back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BellarixRoomDatabaseTest {
    /**
     * Database file name; open deletes this file before each build, and the version test reopens
     * it by path.
     */
    private static final String NAME = "bellarix_database";

    /**
     * With one thread, database calls run one at a time in submission order; shutdownNow in close
     * interrupts it after each test.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Context context;
    private BellarixRoomDatabase db;
    private AppRepository repository;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        // Deleting first means no rows or version number left by an earlier test reach this one.
        context.deleteDatabase(NAME);
        db = build();
        repository = new AppRepository(db);
    }

    @After
    public void close() {
        db.close();
        worker.shutdownNow();
    }

    /** The steps of AppUtils.createRoomViewModelFactory. */
    private BellarixRoomDatabase build() {
        p4.t_2.a_2 builder = new p4.t_2.a_2<>(context, BellarixRoomDatabase.class, NAME);
        // The callback list is created here and filled with the two callbacks in this order.
        builder.d = new ArrayList<>();
        builder.d.add(new RoomCallbackOne());
        builder.d.add(new RoomCallbackTwo());
        // Passes the migrations in the same sequence as those steps: seven to ten, then six down
        // to one.
        builder.a(BellarixRoomDatabase.migration7, BellarixRoomDatabase.migration8, BellarixRoomDatabase.migration9,
                BellarixRoomDatabase.migration10, BellarixRoomDatabase.migration6, BellarixRoomDatabase.migration5,
                BellarixRoomDatabase.migration4, BellarixRoomDatabase.migration3, BellarixRoomDatabase.migration2,
                BellarixRoomDatabase.migration1);
        // builder has a raw type, so its result is cast back to the database class.
        return (BellarixRoomDatabase) builder.b();
    }

    /**
     * Submits the work to the worker and blocks until it finishes; a failure inside comes back
     * from get wrapped in an ExecutionException, which fails the test.
     */
    private <T> T off(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    /** Observes until a value passes the check, running the main looper meanwhile. */
    private static <T> T await(LiveData<T> live, Predicate<T> check) throws InterruptedException {
        // A one-element array holds the latest delivery, because the lambda can only capture an
        // effectively final variable.
        final Object[] last = new Object[1];
        Observer<T> observer = value -> last[0] = value;
        live.observeForever(observer);
        try {
            // At most 1500 rounds of at least 20 ms each, so roughly 30 s before giving up.
            for (int i = 0; i < 1500; i++) {
                // Robolectric runs main-thread work, including LiveData deliveries to this
                // observer, only when the main looper is idled.
                shadowOf(Looper.getMainLooper()).idle();
                @SuppressWarnings("unchecked") T value = (T) last[0];
                // A null value never passes, even with a check that accepts everything; the reels
                // test relies on this to take the first, empty list.
                if (value != null && check.test(value)) {
                    return value;
                }
                Thread.sleep(20);
            }
            throw new AssertionError("no matching value, last: " + last[0]);
        } finally {
            // Removing the observer in finally leaves the LiveData unobserved, so a later await on
            // it starts with a fresh observer that is handed the current value.
            live.removeObserver(observer);
        }
    }

    /**
     * Builds a published title with fixed metadata where only id and title vary; the first test
     * expects the release date of 1,600,000,000,000 ms back unchanged.
     */
    private static ContentEntity content(String id, String title) {
        ContentEntity content = new ContentEntity();
        content.id = id;
        content.title = title;
        content.published = 1;
        content.ageGroup = "13";
        content.director = "Mira Nair";
        content.releaseDate = new Date(1_600_000_000_000L);
        content.genre = new Genres(Arrays.asList("Drama", "Family"));
        content.actors = new Cast(Arrays.asList("Asha", "Ravi"));
        return content;
    }

    /**
     * Writes title c1, then its season s1, then episode e1 of s1 and c1, from parent to child,
     * each call on the worker.
     */
    private void storeTitleWithEpisode() throws Exception {
        off(() -> db.p().insert(content("c1", "Monsoon Wedding")));
        CategoryItem season = new CategoryItem();
        season.id = "s1";
        season.name = "Season 1";
        season.contentId = "c1";
        off(() -> db.v().insertSeason(season));
        EpisodesEntity episode = new EpisodesEntity();
        episode.id = "e1";
        episode.name = "Pilot";
        episode.seasonId = "s1";
        episode.contentId = "c1";
        episode.cast = new Cast(Arrays.asList("Asha"));
        off(() -> db.C().insert(episode));
    }

    @Test
    public void storesATitleWithItsSeasonsAndEpisodes() throws Exception {
        storeTitleWithEpisode();

        // Reading back through the repository's DAO shows that the genre list and the Date survive
        // being stored and read.
        ContentEntity title = off(() -> repository.contentDao.getContentById("c1"));
        assertEquals("Monsoon Wedding", title.title);
        assertEquals(Arrays.asList("Drama", "Family"), title.genre.names);
        assertEquals(new Date(1_600_000_000_000L), title.releaseDate);
        List<CategoryItem> seasons = off(() -> db.v().findAll("c1"));
        assertEquals("Season 1", seasons.get(0).name);
        // Queried with the season id s1, though the method name says content id; the test expects
        // episode e1 back.
        List<EpisodesEntity> episodes = off(() -> db.C().getSeasonsByContentId("s1"));
        assertEquals("Pilot", episodes.get(0).name);
        assertEquals(Arrays.asList("Asha"), episodes.get(0).cast.names);

        // The grouped result must carry both the season, with its contentId, and its title row.
        LiveData<List<SeasonGroup>> seasonGroups = repository.seasonDao.observeSeasons("c1");
        List<SeasonGroup> groups = await(seasonGroups, list -> !list.isEmpty());
        assertEquals("c1", groups.get(0).categories.get(0).contentId);
        assertEquals("Monsoon Wedding", groups.get(0).content.title);
    }

    @Test
    public void storesADownloadAndListsItWithItsEpisode() throws Exception {
        storeTitleWithEpisode();
        DownloadEntity download = new DownloadEntity();
        download.id = "r1";
        download.videoId = "v1";
        download.title = "Pilot";
        download.mimeType = "application/dash+xml";
        download.uri = "https://cdn.example/v1.mpd";
        download.keyType = "widevine";
        download.keyDetails = "key-1";
        download.state = 3;
        download.contentId = "c1";
        download.episodeId = "e1";
        download.seasonId = "s1";
        // The insert's return value must be above zero.
        assertTrue(off(() -> repository.downloadDao.insertDownload(download)) > 0);

        ArrayList<DownloadEntity> completed = off(() -> repository.downloadLookup.findByContentId("c1"));
        assertEquals("key-1", completed.get(0).keyDetails);
        assertEquals("e1", completed.get(0).episodeId);
        // The episodes of season s1 come with the download attached, matched through episode e1.
        LiveData<List<ListItem>> episodesWithDownloads = repository.episodeDao.observeByCategoryId("s1");
        List<ListItem> items = await(episodesWithDownloads, list -> !list.isEmpty());
        assertEquals("v1", items.get(0).download.videoId);

        // Exactly one row is deleted by video id v1, after which the title lists no downloads.
        assertEquals(1, (int) off(() -> repository.downloadDao.deleteDownload("v1")));
        assertTrue(off(() -> repository.downloadLookup.findByContentId("c1")).isEmpty());
    }

    /** The first column of the row the query finds for the key, as text; null when there is none. */
    private String stored(String sql, String key) throws Exception {
        return off(() -> {
            // The key binds to the ? placeholder; try-with-resources closes the cursor even when
            // reading fails.
            try (Cursor row = db.query(sql, new Object[]{key})) {
                // getString returns the column as text, so an integer column such as position
                // reads as "900".
                return row.moveToFirst() ? row.getString(0) : null;
            }
        });
    }

    @Test
    public void keepsTheDrmKeyOfADownloadAndTheKeyThatReplacesIt() throws Exception {
        off(() -> db.p().insert(content("c1", "Monsoon Wedding")));
        DownloadEntity download = new DownloadEntity();
        download.id = "r1";
        download.videoId = "v1";
        download.title = "Monsoon Wedding";
        download.mimeType = "application/dash+xml";
        download.uri = "https://cdn.example/v1.mpd";
        download.keyType = "widevine";
        download.keyDetails = "key-1";
        download.contentId = "c1";
        off(() -> repository.downloadDao.insertDownload(download));
        DrmInfoEntity drm = new DrmInfoEntity();
        drm.id = "v1";
        drm.name = "widevine";
        drm.iv = "iv-1";
        drm.key = "key-1";
        off(() -> db.u().insertObject(drm));
        // key is written in backquotes so SQL reads it as a column name.
        assertEquals("key-1", stored("SELECT `key` FROM drminfo WHERE _id = ?", "v1"));

        drm.key = "key-2";
        // The same id v1 is inserted again, now with key-2, and the lookup by that id must then
        // read key-2.
        off(() -> db.u().insertObjectWithConflict(drm));
        assertEquals("key-2", stored("SELECT `key` FROM drminfo WHERE _id = ?", "v1"));
    }

    @Test
    public void movesWhereATitleWasLeftOff() throws Exception {
        storeTitleWithEpisode();
        WatchEntity watch = new WatchEntity();
        watch.contentId = "c1";
        watch.seasonId = "s1";
        watch.episodeId = "e1";
        watch.date = 1_000;
        watch.position = 60;
        off(() -> db.E().insert(watch));

        watch.position = 900;
        // update returns how many rows changed; one is expected, the watch row of c1.
        assertEquals(1, (int) off(() -> db.E().update(watch)));
        assertEquals("900", stored("SELECT position FROM WatchEntity WHERE contentid = ?", "c1"));
    }

    @Test
    public void keepsWatchProgressAndDeliversItAgainWhenItChanges() throws Exception {
        storeTitleWithEpisode();
        CachedPackage progress = new CachedPackage();
        progress.episodeId = "e1";
        progress.contentId = "c1";
        progress.contentName = "Monsoon Wedding";
        progress.timeWatched = 60;
        progress.totalTime = 1800;
        progress.lastUpdated = "2024-01-01 10:00:00";
        off(() -> repository.cachedDao.insert(progress));

        LiveData<List<CachedPackage>> live = repository.cachedDao.observeAll();
        // Waits for the first non-empty delivery, which holds the stored 60.
        assertEquals(60, await(live, list -> !list.isEmpty()).get(0).timeWatched);
        off(() -> {
            // Updates by episode id e1 with the new time and time stamp; the method returns
            // nothing, hence the null that satisfies Callable.
            repository.dao.updateWatchProgress(900, "e1", "2024-01-01 10:15:00");
            return null;
        });
        // A plain non-empty check could still see the old 60, so this waits until the LiveData
        // delivers the row with 900.
        assertEquals(900, await(live, list -> list.get(0).timeWatched == 900).get(0).timeWatched);
    }

    @Test
    public void listsRecentSearchesSinceATime() throws Exception {
        KeyedRecord search = new KeyedRecord();
        search.key = "wedding";
        search.timestamp = 1_000;
        off(() -> repository.searchHistoryDao.insert(search));

        // The record's timestamp 1000 lies after the bound 500, and the test expects it listed.
        LiveData<List<KeyedRecord>> since = repository.searchHistoryDao.getSince(500);
        List<KeyedRecord> recent = await(since, list -> !list.isEmpty());
        assertEquals("wedding", recent.get(0).key);
        // Deleting the delivered record must remove exactly one row.
        assertTrue(off(() -> db.z().deleteSearch(recent.get(0))) == 1);
    }

    @Test
    public void deliversTheReelsAgainWhenAReelIsAdded() throws Exception {
        off(() -> db.p().insert(content("c1", "Monsoon Wedding")));
        LiveData<List<ReelsEntity>> live = repository.reelsDao.getAll();
        // A check that accepts any list takes the first delivery, which must be empty before any
        // reel is stored.
        assertTrue(await(live, list -> true).isEmpty());

        ReelsEntity reel = new ReelsEntity();
        reel.id = "r1";
        reel.contentId = "c1";
        reel.reelsURL = "https://cdn.example/r1.mp4";
        reel.thumbnailId = "t1";
        reel.lastUpdated = 5;
        off(() -> repository.reelsDao.insert(reel));

        // Inserting the reel makes the same LiveData deliver again, now with the one reel and its
        // three stored fields.
        ReelsEntity delivered = await(live, list -> !list.isEmpty()).get(0);
        assertEquals("https://cdn.example/r1.mp4", delivered.reelsURL);
        assertEquals("t1", delivered.thumbnailId);
        assertEquals(5, delivered.lastUpdated);
    }

    @Test
    public void listsThePostersForAllAgesWithTheirStoredFields() throws Exception {
        ProductItem poster = new ProductItem();
        poster.id = "p1";
        poster.type = "Content";
        poster.awsResourceId = "posters/p1";
        poster.url = "wide.jpg";
        poster.link = "c1";
        poster.ageRating = "13+";
        ProductItem adult = new ProductItem();
        adult.id = "p2";
        // The second poster carries only an id and an 18+ rating.
        adult.ageRating = "18+";
        off(() -> db.y().upsertItem(poster));
        off(() -> db.y().upsertItem(adult));

        LiveData<List<ProductItem>> forAllAges = repository.productDao.observeAll();
        List<ProductItem> posters = await(forAllAges, list -> !list.isEmpty());
        // Only the 13+ poster is expected, so the query leaves out the 18+ row.
        assertEquals(1, posters.size());
        assertEquals("wide.jpg", posters.get(0).url);
        assertEquals("posters/p1", posters.get(0).awsResourceId);
        assertEquals("c1", posters.get(0).link);
    }

    @Test
    public void fullTextSearchFindsATitleByAWordInIt() throws Exception {
        off(() -> db.p().insert(content("c1", "Monsoon Wedding")));
        off(() -> db.p().insert(content("c2", "The Namesake")));

        // The trailing star makes a full-text prefix query, so wedd matches Wedding in c1 and
        // nothing in c2.
        LiveData<List<ContentEntity>> matches = repository.contentDao.search("wedd*");
        List<ContentEntity> found = await(matches, list -> !list.isEmpty());
        assertEquals(1, found.size());
        assertEquals("c1", found.get(0).id);
        // Suggestions are typed only as a list of unknown elements, so only their count is
        // checked: one match for the lowercase word namesake.
        LiveData<List<?>> suggested = repository.suggestionDao.search("namesake");
        List<?> suggestions = await(suggested, list -> !list.isEmpty());
        assertEquals(1, suggestions.size());
    }

    @Test
    public void opensAFileOfTheVersionBeforeAndKeepsItsRows() throws Exception {
        off(() -> db.p().insert(content("c1", "Monsoon Wedding")));
        // Closes the database before opening the same file directly, so only one connection is
        // open when the version is rewritten.
        db.close();
        // Flags 0 opens the file read-write.
        SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getDatabasePath(NAME).getPath(), null, 0);
        // Marks the file one version older than p4.u_2.VERSION, so the rebuild has to bring it up
        // to that version.
        file.setVersion(p4.u_2.VERSION - 1);
        file.close();

        db = build();
        // The row written before survives, the version reads back as p4.u_2.VERSION, and the
        // unwritten id c2 still finds nothing.
        assertEquals("Monsoon Wedding", off(() -> db.p().findById("c1")).title);
        assertEquals(p4.u_2.VERSION, off(() -> db.getOpenHelper().getReadableDatabase().getVersion()).intValue());
        assertNull(off(() -> db.p().findById("c2")));
    }
}
