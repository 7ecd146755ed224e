/*
 * Runs the landscape player activity against the test backend. Setup syncs the app config, loads
 * the catalogue and registers one AVC decoder for the play-info request to report. Helpers log in
 * by one-time code, optionally buy a plan, and open a season's first episode the way the details
 * screen does. Every opened activity is kept in players so that @After tears it down. The tests
 * cover both play-info refusals, episode changes, seeking, the quality dialog, the lock, progress
 * reporting, and casting of episodes and trailers.
 */
package com.bellarix.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.events.WatchHistoryResponse;
import app.model.CategoryItem;
import app.model.ContentEntity;
import app.repository.ContentsRequest;
import app.repository.ReelsRepository;
import app.settings.AppConfigStore;
import app.util2.AppUtils;
import app.viewmodel.ContentViewModel;

import backend.TestBackend;

import com.bellarix.video.cast.ExpandedControlsActivity;
import com.bellarix.video.cast.queue.QueueListViewActivity;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.gms.cast.CastDevice;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import mo.AppConfigSync;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * The episode player against the backend stand-in: the play-info answer decides what the screen
 * shows (the subscription-expired question, the update question, or the episode), and a playing
 * episode can be changed, seeked, locked, tuned and cast.
 */
@RunWith(RobolectricTestRunner.class)
public class LandscapePlayerAndCastPayerActivityTest {
    /**
     * Every test signs in with this same number, so logIn reads that number's code from the
     * server.
     */
    private static final String PHONE = "+91-9000000001";

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Each controller is torn down after its test, even when an assertion failed first.
     */
    private final List<ActivityController<LandscapePlayerAndCastPayerActivity>> players = new ArrayList<>();
    private Application application;
    private ReelsRepository repository;

    @Before
    public void fetchConfigAndCatalogue() throws Exception {
        FreshApp.forgetEarlierRuns();
        application = RuntimeEnvironment.getApplication();
        // The device's video decoder, which the play-info request reports on.
        MediaFormat avc = new MediaFormat();
        avc.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        MediaCodecInfo.CodecProfileLevel high = new MediaCodecInfo.CodecProfileLevel();
        high.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
        high.level = MediaCodecInfo.CodecProfileLevel.AVCLevel41;
        // The codec list offers a single AVC decoder, with High profile at level 4.1 and the
        // flexible YUV420 colour format.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.avc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {high})
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
        repository = AppUtils.createRoomViewModelFactory(application);
        // Config sync and the catalogue fetch block, so they run off the main thread while the
        // main looper is drained.
        assertTrue(await(() -> AppConfigSync.sync(AppConfigStore.getInstance(application))));
        await(() -> pp.e_2.b(new ContentsRequest(repository), pp.a_2.BUFFER).blockingFirst());
        backend.getConfig(System.getProperty("fenmelix.configApiKey"));
    }

    @After
    public void closePlayersAndForgetCastDevices() {
        for (ActivityController<LandscapePlayerAndCastPayerActivity> player : players) {
            // Pause, stop and destroy follow lifecycle order; a test that has already destroyed
            // its player removes it from the list first.
            player.pause().stop().destroy();
        }
        cc.b_2.reset();
    }

    @Test
    public void withoutASubscriptionThePlayerAsksToRenewAndClearsTheDownloads() throws Exception {
        // Logged in but not subscribed, so play-info refuses with the subscription question.
        JsonObject user = logIn();
        LandscapePlayerAndCastPayerActivity player = play(user, "c-lantern", "s-lantern");

        AlertDialog dialog = awaitDialog();
        assertEquals("Your subscription got expired.Please resubscribe",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The downloads are cleared as soon as the question appears, before any button is pressed.
        Intent removal = shadowOf(player).getNextStartedService();
        assertEquals(DownloadService.ACTION_REMOVE_ALL_DOWNLOADS, removal.getAction());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click is handled first; the dismissal that follows it finishes again without data.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        // The result intent asks the caller to force the subscription screen.
        assertTrue(shadowOf(player).getResultIntent().getBooleanExtra("forceSubscription", false));
    }

    @Test
    public void anOldBuildIsAskedToUpdateFromTheStore() throws Exception {
        // With versionCode 0 the installed build counts as too old, so play-info answers with the
        // update question.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionCode = 0;
        LandscapePlayerAndCastPayerActivity player = play(subscribe(logIn()), "c-lantern", "s-lantern");

        AlertDialog dialog = awaitDialog();
        assertEquals("Play back of this video needs an application update from google play",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the store's details page for the app's package.
        assertEquals("market://details?id=com.bellarix.video", shadowOf(player).getNextStartedActivity().getDataString());
    }

    @Test
    public void aSubscriberPlaysAnEpisodeMovesBetweenEpisodesSeeksTunesAndLocks() throws Exception {
        // Subscribed first, so play-info lets the episode play.
        LandscapePlayerAndCastPayerActivity player = play(subscribe(logIn()), "c-orbit", "s-orbit-1");
        TextView title = player.findViewById(R.id.title);
        await(() -> "Docking".contentEquals(title.getText()));
        // The local player's current item is the first episode's stream.
        assertTrue(player.localPlayer.currentItem().b.a.toString().startsWith("https://cdn.example/vod/e-orbit-101/"));
        assertTrue(player.localPlayer.I());

        RecyclerView episodes = player.findViewById(R.id.recycler_view_player_episodes);
        // The list is measured and laid out by hand; without a layout pass no view holders exist
        // and findViewHolderForAdapterPosition returns null.
        layOut(episodes);
        // Row 1 is the second episode, Drift, and row 0 goes back to Docking.
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> "Drift".contentEquals(title.getText()));
        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> "Docking".contentEquals(title.getText()));

        long before = player.localPlayer.c0();
        player.findViewById(R.id.forward).performClick();
        assertTrue(player.localPlayer.c0() >= before + 15000);
        player.findViewById(R.id.rewind).performClick();
        // Forward moves the position at least 15 s, and rewind then leaves it 10 to 15 s past the
        // start. For example, 15 s forward and 5 s back gives before + 10000.
        assertTrue(player.localPlayer.c0() >= before + 10000 && player.localPlayer.c0() < before + 15000);

        player.findViewById(R.id.btn_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings button opens the quality dialog and sets dialogShown; dismissing the dialog
        // clears the flag again through its dismiss listener.
        assertTrue(player.dialogShown);
        Dialog quality = ShadowDialog.getLatestDialog();
        assertNotNull(quality);
        quality.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.dialogShown);

        player.findViewById(R.id.btn_lock).performClick();
        // Locking hides the controls as INVISIBLE, so they keep their space, and a second click
        // shows them again.
        assertEquals(View.INVISIBLE, player.findViewById(R.id.btn_setting).getVisibility());
        assertEquals(View.INVISIBLE, title.getVisibility());
        player.findViewById(R.id.btn_lock).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.btn_setting).getVisibility());
    }

    @Test
    public void leavingAnEpisodePostsItsProgressAndHomeShowsItAgain() throws Exception {
        JsonObject user = subscribe(logIn());
        LandscapePlayerAndCastPayerActivity player = play(user, "c-orbit", "s-orbit-1");
        TextView title = player.findViewById(R.id.title);
        await(() -> "Docking".contentEquals(title.getText()));

        // Leaving the player posts the watch position; the backend is polled until its
        // continue-watching list names the episode.
        player.findViewById(R.id.btn_back_nav).performClick();
        String userId = user.get("userId").getAsString();
        String token = user.get("accessToken").getAsString();
        await(() -> {
            try {
                return backend.api("getContinueWatching", TestBackend.json("userId", userId), token)
                        .toString().contains("e-orbit-101");
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so a failed call becomes an
                // AssertionError.
                throw new AssertionError(e);
            }
        });
        ContentViewModel home = new ContentViewModel(repository);
        home.searchQuery.set(userId);
        // The home view model loads watch history for the user id set as its search query.
        home.loadItems();
        await(() -> home.watchHistoryLive.getValue().size() == 1);
        WatchHistoryResponse.WatchHistory row = (WatchHistoryResponse.WatchHistory) (Object) home.watchHistoryLive.getValue().get(0);
        assertEquals("e-orbit-101", row.episodeId);
        assertEquals("Docking", row.episodeName);
    }

    @Test
    public void withACastDeviceTheEpisodesGoToItAndTheExpandedControlsListTheQueue() throws Exception {
        // A registered device makes the cast button visible and routes the episodes to that
        // device.
        cc.b_2.c(application).addDevice(new CastDevice("tv1", "Living room", "10.0.0.7", "Chromecast", "1.56", 8009));
        LandscapePlayerAndCastPayerActivity player = play(subscribe(logIn()), "c-orbit", "s-orbit-1");
        View castButton = player.findViewById(R.id.btn_cast_UI);
        assertEquals(View.VISIBLE, castButton.getVisibility());

        castButton.performClick();
        await(() -> shadowOf(player).peekNextStartedActivity() != null);
        Intent controls = shadowOf(player).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        // Both of the season's episodes are queued on the cast side, and the local player
        // finishes.
        assertEquals(2, player.castPlayer.n.getQueueItems().size());
        assertTrue(player.isFinishing());

        // As on a device, an activity the manifest does not declare can't be started.
        shadowOf(application).checkActivities(true);
        ExpandedControlsActivity expanded = Robolectric.buildActivity(ExpandedControlsActivity.class, controls).setup().get();
        // The queue menu item starts the queue list, which shows the same two items.
        shadowOf(expanded).clickMenuItem(R.id.action_show_queue);
        QueueListViewActivity queue = Robolectric.buildActivity(QueueListViewActivity.class,
                shadowOf(expanded).getNextStartedActivity()).setup().get();
        assertEquals(2, queue.listView.getAdapter().getCount());
    }

    @Test
    public void aClosedPlayerNoLongerFollowsCastSessions() throws Exception {
        LandscapePlayerAndCastPayerActivity player = play(subscribe(logIn()), "c-orbit", "s-orbit-1");
        // Removed from the list so that @After does not tear it down a second time.
        players.remove(players.size() - 1).pause().stop().destroy();
        // A session started after destruction leaves the closed player's castSession null.
        cc.b_2.c(application).b().startSession(new CastDevice("tv1", "Living room", "10.0.0.7", "Chromecast", "1.56", 8009));
        assertNull(player.castSession);
    }

    @Test
    public void withACastDeviceATrailerGoesToIt() throws Exception {
        cc.b_2.c(application).addDevice(new CastDevice("tv1", "Living room", "10.0.0.7", "Chromecast", "1.56", 8009));
        ContentEntity lantern = await(() -> repository.database.contentDao.findById("c-lantern"));
        // A trailer needs no user or season extras, only isTrailer and the content.
        ActivityController<LandscapePlayerAndCastPayerActivity> controller = Robolectric.buildActivity(
                LandscapePlayerAndCastPayerActivity.class, new Intent(application, LandscapePlayerAndCastPayerActivity.class)
                        .putExtra("isTrailer", true).putExtra("content", lantern)).setup();
        players.add(controller);
        LandscapePlayerAndCastPayerActivity player = controller.get();
        player.findViewById(R.id.btn_cast_UI).performClick();
        await(() -> player.castPlayer.n != null && !player.castPlayer.n.getQueueItems().isEmpty());
        // The first cast queue item is the lantern trailer's HLS playlist.
        assertEquals("https://cdn.example/trailer/t-lantern/trailer_h264.smil/playlist.m3u8",
                player.castPlayer.n.getQueueItems().get(0).a.a);
    }

    @Test
    public void withoutACastDeviceTheCastButtonStaysOff() throws Exception {
        LandscapePlayerAndCastPayerActivity player = play(subscribe(logIn()), "c-orbit", "s-orbit-1");
        // With no device the cast button is GONE and playback stays on the local player.
        assertEquals(View.GONE, player.findViewById(R.id.btn_cast_UI).getVisibility());
        assertEquals(player.localPlayer, player.currentPlayer);
    }

    /** Signs a phone number in with the one-time code it was sent; the login's data. */
    private JsonObject logIn() throws Exception {
        // The first loginWithOtp call, sent without a code, has the server issue one; the second
        // call sends that code back.
        backend.api("loginWithOtp", TestBackend.json("phoneNumber", PHONE, "platform", "Android"), null);
        JsonObject reply = backend.api("loginWithOtp", TestBackend.json("phoneNumber", PHONE, "platform", "Android",
                "otp", backend.server.oneTimeCode(PHONE)), null);
        return reply.getAsJsonObject("data");
    }

    /** Buys the monthly plan for the user: the order is paid only by the test's own call. */
    private JsonObject subscribe(JsonObject user) throws Exception {
        String userId = user.get("userId").getAsString();
        String token = user.get("accessToken").getAsString();
        // createOrder, markOrderPaid and confirmOrder run in that order, linked by the order's id.
        JsonObject order = backend.api("createOrder", TestBackend.json("userId", userId, "packageId", "pkg-monthly",
                "paymentGatewayId", "pg-razorpay", "countryCode", "IN", "amount", "19900", "currency", "INR"), token);
        String orderId = order.getAsJsonObject("data").get("orderId").getAsString();
        backend.server.markOrderPaid(orderId);
        backend.api("confirmOrder", TestBackend.json("userId", userId, "orderId", orderId), token);
        return user;
    }

    /** Opens the first episode of a season the way the details screen does. */
    private LandscapePlayerAndCastPayerActivity play(JsonObject user, String contentId, String seasonId) throws Exception {
        ContentEntity content = await(() -> repository.database.contentDao.findById(contentId));
        CategoryItem season = new CategoryItem();
        season.id = seasonId;
        season.contentId = contentId;
        // Episode 0 of season 0 opens first.
        Intent intent = new Intent(application, LandscapePlayerAndCastPayerActivity.class)
                .putExtra("userId", user.get("userId").getAsString())
                .putExtra("accessToken", user.get("accessToken").getAsString())
                .putExtra("isTrailer", false).putExtra("episodeIndex", 0).putExtra("seasonIndex", 0)
                .putExtra("content", content).putExtra("season", season);
        ActivityController<LandscapePlayerAndCastPayerActivity> player =
                Robolectric.buildActivity(LandscapePlayerAndCastPayerActivity.class, intent).setup();
        players.add(player);
        return player.get();
    }

    private static AlertDialog awaitDialog() throws InterruptedException {
        // Waits until the latest dialog is a showing AlertDialog, passing over other dialogs shown
        // earlier.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void layOut(RecyclerView list) {
        // The list gets an exact size of 600 by 1920 pixels, so its rows are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1920);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 1200 rounds of 25 ms, about 30 s; each round sleeps before idling, so background
        // work can post to main.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the call off the main thread and runs the main looper until it returns. */
    private static <T> T await(Callable<T> call) throws Exception {
        // The call runs on its own thread while this thread keeps idling the main looper, so a
        // call that waits on main-thread work does not deadlock. task.get rethrows any failure
        // wrapped in ExecutionException.
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        long deadline = System.currentTimeMillis() + 30000;
        while (!task.isDone()) {
            assertTrue("no reply within 30 s", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return task.get();
    }
}
