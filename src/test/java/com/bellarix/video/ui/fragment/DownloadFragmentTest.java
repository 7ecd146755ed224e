/*
 * Seeds the app's database with one title, season and episode, then queues a download for that
 * episode through ExoplayerDownloadService. It then hosts DownloadFragment in a bare activity.
 * Clicking the listed row must start UpcomingPlayerActivity playing the episode's URI. Clicking
 * the row's view tagged with the episode id must start a remove-download intent. That intent is
 * fed back to the same service controller, and afterwards both the download manager and the list
 * must be empty. The await helper drives the main looper between all these steps.
 */
package com.bellarix.video.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.data.Genres;
import app.download.DownloadComponents;
import app.model.CategoryItem;
import app.model.ContentEntity;
import app.model.EpisodesEntity;
import app.repository.ReelsRepository;
import app.util2.AppUtils;

import backend.TestBackend;

import com.bellarix.video.FreshApp;
import com.bellarix.video.UpcomingPlayerActivity;
import com.bellarix.video.playerhelper.ExoplayerDownloadService;
import com.google.android.exoplayer2.offline.DownloadService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The downloads screen: an episode downloaded through the app's download service is listed, a tap
 * plays it offline in the upcoming player, and its button removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {
    /**
     * Passed as the download's URI; the player check compares its current item's URI string with
     * this exact text.
     */
    private static final String EPISODE_URL = "https://cdn.example/download/e-harbour.mp4";

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Polls at most 1200 times with 25 ms sleeps, about 30 seconds, and idles the main looper each
     * pass so posted callbacks and LiveData updates run. The final assertTrue fails the test if
     * the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aDownloadedEpisodeIsListedPlaysOfflineAndIsRemoved() throws Exception {
        FreshApp.forgetEarlierRuns();
        Application application = RuntimeEnvironment.getApplication();
        ReelsRepository repository = AppUtils.createRoomViewModelFactory(application);
        ContentEntity title = new ContentEntity();
        title.id = "c-harbour";
        title.title = "The Quiet Harbour";
        title.published = 1;
        title.genre = new Genres(Collections.singletonList("Drama"));
        CategoryItem season = new CategoryItem();
        season.id = "s-harbour";
        season.contentId = "c-harbour";
        EpisodesEntity episode = new EpisodesEntity();
        episode.id = "e-harbour";
        episode.name = "The Quiet Harbour";
        episode.seasonId = "s-harbour";
        episode.contentId = "c-harbour";
        // The inserts run on a separate thread, and get() blocks until they finish and rethrows
        // any failure, so the rows exist before the download is queued.
        Executors.newSingleThreadExecutor().submit(() -> {
            repository.database.database.p().insert(title);
            repository.database.database.v().insertSeason(season);
            repository.database.database.C().insert(episode);
        }).get();

        // The extras the details screen gives a download (PlaybackItemsConsumer).
        JSONObject data = new JSONObject().put("contentId", "c-harbour").put("size", 1).put("hasSeason", true)
                .put("episodeId", "e-harbour").put("seasonId", "s-harbour").put("title", "The Quiet Harbour")
                .put("mime", "video/mp4").put("remoteId", "e-harbour").put("keyType", "clear").put("keyDetails", "");
        // The "e-harbour" string passed first here is also the tag of the row's remove view looked
        // up later; the JSON extras go in as UTF-8 bytes.
        ma.n_2 request = new ma.n_2("e-harbour", Uri.parse(EPISODE_URL), "video/mp4", new ArrayList<>(), null,
                data.toString().getBytes(StandardCharsets.UTF_8));
        ServiceController<ExoplayerDownloadService> service = Robolectric.buildService(ExoplayerDownloadService.class,
                DownloadService.buildAddDownloadIntent(application, ExoplayerDownloadService.class, request, false))
                .create().startCommand(0, 1);
        // The fragment is only created once the manager holds exactly one download whose field b
        // equals 3, so the list is built from that settled entry.
        await(() -> DownloadComponents.downloadManager.getCurrentDownloads().size() == 1
                && DownloadComponents.downloadManager.getCurrentDownloads().get(0).b == 3);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DownloadFragment fragment = new DownloadFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.downloadBinding.recyclerView;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list by hand at 1080 by 1920 makes it bind its first row
        // now; findViewHolderForAdapterPosition(0) returns null for a position with no bound
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        row.performClick();
        // The player may be started after posted work runs, so the test waits for a started
        // activity before taking it off the queue.
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(UpcomingPlayerActivity.class.getName(), play.getComponent().getClassName());
        UpcomingPlayerActivity player = Robolectric.buildActivity(UpcomingPlayerActivity.class, play).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Read after the looper is idled, so the player's setup callbacks have run; the next line
        // also requires player.I() to return true.
        assertEquals(EPISODE_URL, player.player.currentItem().b.a.toString());
        assertTrue(player.player.I());

        row.findViewWithTag("e-harbour").performClick();
        // The remove click does not call the manager directly: it starts a service intent, which
        // Robolectric records, and the test hands that intent to the existing controller.
        Intent removal = shadowOf(host).getNextStartedService();
        assertEquals(DownloadService.ACTION_REMOVE_DOWNLOAD, removal.getAction());
        service.withIntent(removal).startCommand(0, 2);
        // Both must hold in one pass: the manager has dropped the download and the fragment's
        // adapter has followed it down to zero rows.
        await(() -> DownloadComponents.downloadManager.getCurrentDownloads().isEmpty()
                && list.getAdapter().getItemCount() == 0);
    }
}
