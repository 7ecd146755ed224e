/*
 * Opens DetailActivity for a title the backend serves and follows what a user can do there. That
 * covers the rating, episodes, similar titles, trailer, sharing and reopening the link, tapping an
 * episode as a guest and as a subscriber, downloading, and turning the screen. Before each test
 * the config and catalogue are synced into the app, and the backend's config is fetched so the
 * test can make signed calls of its own. Replies arrive on other threads, so every wait goes
 * through one of the two await overloads, which idle the main looper while they poll.
 */
package com.bellarix.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ContentEntity;
import app.download.DownloadComponents;
import app.repository.ContentsRequest;
import app.repository.ReelsRepository;
import app.settings.AppConfigStore;
import app.repository.UserApiDelegate;
import app.ui.observers.AgeRestrictedDialogFragment;
import app.ui.observers.MoreEpisodeFragment;
import app.util2.AppUtils;

import backend.TestBackend;

import com.bellarix.video.playerhelper.ExoplayerDownloadService;
import com.bellarix.video.ui.LoginActivity;
import com.bellarix.video.ui.MainActivity;
import com.bellarix.video.ui.fragment.DetailsFragment;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.gson.JsonObject;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import mo.AppConfigSync;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The details of a title synced from the backend stand-in: its season, its episodes and the
 * titles like it show; its trailer plays in the player; share hands out its link, which opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private Application application;

    @Before
    public void fetchConfigAndCatalogue() throws Exception {
        FreshApp.forgetEarlierRuns();
        application = RuntimeEnvironment.getApplication();
        // The repository is created before the catalogue request that is given it.
        ReelsRepository repository = AppUtils.createRoomViewModelFactory(application);
        // The catalogue request is made only after the config sync has succeeded.
        assertTrue(await(() -> AppConfigSync.sync(AppConfigStore.getInstance(application))));
        // blockingFirst waits for the first result, so the catalogue is in place before any screen
        // opens.
        await(() -> pp.e_2.b(new ContentsRequest(repository), pp.a_2.BUFFER).blockingFirst());
        // Needed for the signed calls that subscribedUser makes.
        backend.getConfig(System.getProperty("fenmelix.configApiKey"));
    }

    @Test
    public void showsEpisodesAndMoreLikeThisPlaysTheTrailerAndSharesTheLink() throws Exception {
        DetailActivity details = open("c-lantern");
        DetailsFragment fragment = details.detailsFragment;
        assertEquals("U/A 13+", fragment.detailsBinding.messageText.getText().toString());
        assertEquals(1, fragment.episodesFragment.adapter.getItemCount());
        assertEquals(1, fragment.detailsViewModel.episodeItems.getValue().size());
        RecyclerView episodes = fragment.episodesFragment.recyclerView;
        // A RecyclerView has view holders only after it has been measured and laid out. Without
        // this, findViewHolderForAdapterPosition returns null.
        layOut(episodes);
        assertEquals("Lantern Street", ((TextView) episodes.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.episode_name)).getText().toString());

        fragment.detailsBinding.tabLayout.getTabAt(1).select();
        // Idling runs the tab's fragment transaction, so the fragment tagged "more" can be found.
        shadowOf(Looper.getMainLooper()).idle();
        MoreEpisodeFragment more = (MoreEpisodeFragment) details.getSupportFragmentManager().findFragmentByTag("more");
        await(() -> more.viewModel8.subcategoryContents.getValue() != null
                && more.viewModel8.subcategoryContents.getValue().size() > 0);
        ContentEntity like = more.viewModel8.subcategoryContents.getValue().get(0);
        assertEquals("The Quiet Harbour", like.title);

        // closeButton is the trailer button. Robolectric only records the started intent and does
        // not launch it.
        fragment.detailsBinding.closeButton.performClick();
        Intent trailer = shadowOf(details).getNextStartedActivity();
        assertEquals(LandscapePlayerAndCastPayerActivity.class.getName(), trailer.getComponent().getClassName());
        assertTrue(trailer.getBooleanExtra("isTrailer", false));
        // The trailer activity is built by hand from the recorded intent.
        LandscapePlayerAndCastPayerActivity player =
                Robolectric.buildActivity(LandscapePlayerAndCastPayerActivity.class, trailer).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://cdn.example/trailer/t-lantern/trailer_h264.smil/playlist.m3u8",
                player.localPlayer.currentItem().b.a.toString());
        assertTrue(player.localPlayer.I());

        // Sharing starts a chooser that wraps a text intent, and the link comes at the end of the
        // text.
        fragment.detailsBinding.shareButton.performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Text may come before the link, so only its ending is checked.
        assertTrue(text, text.endsWith("https://streamly.example/content/share?id=c-lantern&s=android&t=com.bellarix.video"));

        // Tapped where it was sent, the link opens the app (its link filter) on the title's details.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(text.substring(text.indexOf("https://"))));
        assertEquals(MainActivity.class.getName(), application.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // MainActivity opens the details screen asynchronously, so the test waits until an intent
        // is recorded.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("c-lantern", opened.getStringExtra("contentId"));
    }

    @Test
    public void aGuestTappingAnEpisodeGetsThePlansAndAnAdultTitleAsksBeforePlaying() throws Exception {
        DetailActivity guest = open("c-lantern");
        // A viewId of 0 taps the row itself.
        tapFirstEpisode(guest, 0);
        Intent plans = shadowOf(guest).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(3, plans.getIntExtra("action", 0));

        // The account must exist and be paid for before its session is stored in the app.
        JsonObject user = subscribedUser();
        signIn(guest, user);
        // This repository uses the database the screens read, as the age question that follows
        // shows.
        ReelsRepository repository = AppUtils.createRoomViewModelFactory(application);
        await(() -> {
            // Rates the title 18 directly in content_table, so the next details screen asks the
            // age question. The write runs off the main thread inside await.
            repository.database.database.getOpenHelper().getWritableDatabase()
                    .execSQL("UPDATE content_table SET ageGroup = ? WHERE _id = ?", new Object[] {"18", "c-lantern"});
            return null;
        });
        // Reopened so the screen reads the new rating and the stored session.
        DetailActivity details = open("c-lantern");
        // Waiting for canDownload lets the signed-in state load before the episode is tapped.
        await(() -> details.detailsFragment.detailsViewModel.canDownload.get());
        tapFirstEpisode(details, 0);
        AgeRestrictedDialogFragment question = (AgeRestrictedDialogFragment) details.getSupportFragmentManager()
                .findFragmentByTag(AgeRestrictedDialogFragment.class.getSimpleName());
        // Nothing may start until the question has been answered.
        assertNull(shadowOf(details).peekNextStartedActivity());
        // cancel_btn confirms the question.
        question.getView().findViewById(R.id.cancel_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(LandscapePlayerAndCastPayerActivity.class.getName(), play.getComponent().getClassName());
        // The first row plays at index 0 for the signed-in user.
        assertEquals(user.get("userId").getAsString(), play.getStringExtra("userId"));
        assertEquals(0, play.getIntExtra("episodeIndex", -1));
    }

    @Test
    public void aDownloadAsksAGuestToLogInAndRunsForASubscriber() throws Exception {
        DetailActivity guest = open("c-lantern");
        tapFirstEpisode(guest, R.id.download_button);
        Intent login = shadowOf(guest).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(7, login.getIntExtra("action", 0));

        signIn(guest, subscribedUser());
        DetailActivity details = open("c-lantern");
        await(() -> details.detailsFragment.detailsViewModel.canDownload.get());
        tapFirstEpisode(details, R.id.download_button);
        // The download is requested as a started service intent, and only after asynchronous work,
        // so the test waits for it.
        await(() -> shadowOf(application).peekNextStartedService() != null);
        Intent add = shadowOf(application).getNextStartedService();
        assertEquals(DownloadService.ACTION_ADD_DOWNLOAD, add.getAction());
        // Robolectric does not run the service on its own, so it is built with the captured intent
        // and given start id 1.
        Robolectric.buildService(ExoplayerDownloadService.class, add).create().startCommand(0, 1);
        await(() -> DownloadComponents.downloadManager.getCurrentDownloads().size() == 1
                && DownloadComponents.downloadManager.getCurrentDownloads().get(0).b == 3);
        assertEquals("https://cdn.example/download/e-lantern.mp4",
                DownloadComponents.downloadManager.getCurrentDownloads().get(0).a.b.toString());
    }

    @Test
    public void turnedTheScreenShowsOneEpisodeList() throws Exception {
        Intent intent = new Intent(application, DetailActivity.class).putExtra("contentId", "c-lantern");
        // The controller is kept so that the same activity can be recreated.
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        await(() -> controller.get().detailsFragment.episodesFragment.adapter.getItemCount() > 0);
        // recreate destroys the activity and builds it again from its saved state, as turning the
        // screen does.
        controller.recreate();
        DetailsFragment fragment = controller.get().detailsFragment;
        await(() -> fragment.episodesFragment.adapter.getItemCount() > 0);
        ViewGroup tabArea = fragment.getView().findViewById(R.id.tabArea);
        // After recreation, the tab area holds a single child, the new episodes fragment's view,
        // rather than a restored list beside a new one.
        assertEquals(1, tabArea.getChildCount());
        assertEquals(fragment.episodesFragment.getView(), tabArea.getChildAt(0));
    }

    /**
     * Returns only once the episode list has items, so callers can lay it out and tap at once.
     */
    private DetailActivity open(String contentId) throws InterruptedException {
        Intent intent = new Intent(application, DetailActivity.class).putExtra("contentId", contentId);
        DetailActivity details = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        await(() -> details.detailsFragment.episodesFragment.adapter.getItemCount() > 0);
        return details;
    }

    /**
     * A viewId of 0 clicks the row itself, and any other id clicks that view inside the row. The
     * list is laid out first so that position 0 has a view holder. The idle afterwards runs the
     * work the click posted.
     */
    private static void tapFirstEpisode(DetailActivity details, int viewId) {
        RecyclerView episodes = details.detailsFragment.episodesFragment.recyclerView;
        layOut(episodes);
        View row = episodes.findViewHolderForAdapterPosition(0).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores the account as the login screens do, so the details screen sees it signed in. */
    private static void signIn(DetailActivity activity, JsonObject user) throws Exception {
        // The four settings are written in order inside await, each waiting on blockingGet. The
        // last result is returned because await needs a value.
        UserApiDelegate session = AppUtils.createAppViewModelFactory(activity);
        await(() -> {
            session.setUserId(user.get("userId").getAsString()).blockingGet();
            session.setAccessToken(user.get("accessToken").getAsString()).blockingGet();
            session.setLoggedIn(true).blockingGet();
            return session.setSubscriptionType("paid").blockingGet();
        });
    }

    /** A phone account with the monthly plan, paid only by the test's own call. */
    private JsonObject subscribedUser() throws Exception {
        String phone = "+91-9000000002";
        // The first call asks for a one-time code. The second sends it back after reading it from
        // the server.
        backend.api("loginWithOtp", TestBackend.json("phoneNumber", phone, "platform", "Android"), null);
        JsonObject user = backend.api("loginWithOtp", TestBackend.json("phoneNumber", phone, "platform", "Android",
                "otp", backend.server.oneTimeCode(phone)), null).getAsJsonObject("data");
        String userId = user.get("userId").getAsString();
        String token = user.get("accessToken").getAsString();
        JsonObject order = backend.api("createOrder", TestBackend.json("userId", userId, "packageId", "pkg-monthly",
                "paymentGatewayId", "pg-razorpay", "countryCode", "IN", "amount", "19900", "currency", "INR"), token);
        String orderId = order.getAsJsonObject("data").get("orderId").getAsString();
        // No payment gateway is contacted: the order is marked paid on the server before
        // confirmOrder is sent.
        backend.server.markOrderPaid(orderId);
        backend.api("confirmOrder", TestBackend.json("userId", userId, "orderId", orderId), token);
        return user;
    }

    private static void layOut(RecyclerView list) {
        // An exact 1080 by 1920 size gives the list room to lay out its first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * The compiler picks this overload for lambdas whose body is a boolean expression, and those
     * that return an object go to the Callable one. It polls up to 1200 times, 25 ms apart, for
     * about 30 s, sleeping before each idle, and then asserts the condition.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the call off the main thread and runs the main looper until it returns. */
    private static <T> T await(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        long deadline = System.currentTimeMillis() + 30000;
        while (!task.isDone()) {
            // On timeout the test fails, but the call's thread is not stopped and may keep
            // running.
            assertTrue("no reply within 30 s", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return task.get();
    }
}
