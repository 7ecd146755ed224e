/*
 * Drives MainActivity under Robolectric through its bottom navigation (Home's banners and rails,
 * continue watching, upcoming titles, reels, search and More) and through the back-key exit
 * dialog. Each test starts the activity with start, switches screens with select, and waits with
 * settle, which idles the main looper in short steps until a condition holds or 30 s pass. Started
 * activities are read from the shadow activity: peekNextStartedActivity while waiting, then
 * getNextStartedActivity, which consumes the intent so the next click is seen fresh. Tests that
 * need a user call signIn before start and read its id and token from fields, and they also call
 * the backend directly to write progress or read counts.
 */
package com.bellarix.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ContinueWatchAdapter;

import app.model.ContentEntity;
import app.settings.UserSettings;
import app.ui.observers.SearchFragment;
import app.util.event.ReelsFragment;

import backend.TestBackend;

import com.bellarix.video.DetailActivity;
import com.bellarix.video.LandscapePlayerAndCastPayerActivity;
import com.bellarix.video.MoreActivity;
import com.bellarix.video.R;
import com.bellarix.video.SignedInUser;
import com.bellarix.video.UpcomingPlayerActivity;
import com.bellarix.video.ui.fragment.HomeFragment;
import com.bellarix.video.ui.fragment.MoreFragment;
import com.bellarix.video.ui.fragment.UpcomingFragment;

import com.google.android.gms.cast.CastDevice;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screens as Android starts them: MainActivity, the launcher, with the backend stand-in
 * answering its calls; each test is one job of the bottom navigation or the exit (a shared link:
 * DetailActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void installTheDevicesDecoders() {
        host.Device.installDecoders();
    }

    @Test
    public void homeShowsTheCataloguesRailsBannersAndGenresAndABannerOpensItsTitle() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        HomeFragment home = (HomeFragment) screen(activity);
        RecyclerView banners = home.homeBinding.footerList;
        // Both conditions sit in one wait, so two banners without the title text, or the reverse,
        // do not end it.
        settle(() -> count(banners) == 2 && texts(home.getView()).contains("The Quiet Harbour"));
        List<String> shown = texts(home.getView());
        assertTrue(shown.toString(), shown.contains("Drama") && shown.contains("More") && shown.contains("Lantern Street"));

        // The banner at adapter position 0 is taken from the layout manager, which only holds
        // views it has laid out.
        banners.getLayoutManager().findViewByPosition(0).performClick();
        // peek leaves the intent in place so getNextStartedActivity can take it next.
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void continueWatchingListsTheTitleTheSignedInUserWatched() throws Exception {
        signIn();
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        // Home has loaded before the progress is written, so the later trip to More and back is
        // what brings the entry onto the screen.
        settle(() -> count(((HomeFragment) screen(activity)).homeBinding.footerList) == 2);
        // The progress the player records on the backend for the user; then back to Home.
        backend.api("ContinueWatching", TestBackend.json("userId", userId, "episodeId", "e-harbour", "contentId", "c-harbour",
                "contentName", "The Quiet Harbour", "episodeName", "The Quiet Harbour", "timeWatched", 1, "totalTime", 2), token);
        // Switching to More and back to Home brings Home up again after the progress exists on the
        // backend.
        select(activity, R.id.more);
        select(activity, R.id.home);
        HomeFragment home = (HomeFragment) screen(activity);
        RecyclerView watching = home.homeBinding.itemsList;
        settle(() -> count(watching) == 1);
        // The adapter's current list holds the entries, and the first must be the watched title
        // c-harbour.
        assertEquals("c-harbour", ((ContinueWatchAdapter) watching.getAdapter()).getCurrentList().get(0).contentId);
        // A tap on the row opens the player for the signed-in user.
        settle(() -> watching.findViewHolderForAdapterPosition(0) != null);
        ((ContinueWatchAdapter.ContinueWatchViewHolder) watching.findViewHolderForAdapterPosition(0)).binding.badgeView.performClick();
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent play = shadowOf(activity).getNextStartedActivity();
        // The player's intent must carry the same user id and access token that signIn obtained.
        assertEquals(LandscapePlayerAndCastPayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(userId, play.getStringExtra("userId"));
        assertEquals(token, play.getStringExtra("accessToken"));
    }

    @Test
    public void upcomingListsTitlesForAGuest() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        select(activity, R.id.upcoming);
        UpcomingFragment upcoming = (UpcomingFragment) screen(activity);
        settle(() -> texts(upcoming.getView()).contains("Comet Season"));
    }

    @Test
    public void upcomingListsTitlesKeepsTheNotifyMeToggleAndOpensATrailer() throws Exception {
        signIn();
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        select(activity, R.id.upcoming);
        UpcomingFragment upcoming = (UpcomingFragment) screen(activity);
        settle(() -> texts(upcoming.getView()).contains("Comet Season"));
        // One title fills the screen: the second shows once the list is scrolled.
        RecyclerView list = (RecyclerView) find(upcoming.getView(), RecyclerView.class);
        // Scrolls so the second title is bound, then back so the first is bound again before its
        // notify button is looked up.
        list.scrollToPosition(1);
        settle(() -> texts(upcoming.getView()).contains("Low Tide"));
        list.scrollToPosition(0);
        settle(() -> texts(upcoming.getView()).contains("Comet Season"));

        // find returns the first button of that type met depth-first.
        View notify = find(upcoming.getView(), com.bellarix.video.utils.UpcomingNotificationButton.class);
        notify.performClick();
        // The selected state is awaited, since it may change only after the main looper runs.
        settle(() -> notify.isSelected());
        // Reads the user's upcoming list straight from the backend; its JSON text must name
        // u-comet and contain true somewhere.
        JsonObject listed = backend.api("getUpcoming", TestBackend.json("userId", userId), token);
        assertTrue(listed.toString(), listed.toString().contains("\"u-comet\"")
                && listed.toString().contains("true"));

        // findViewById returns the first up_play in the hierarchy.
        upcoming.getView().findViewById(R.id.up_play).performClick();
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(UpcomingPlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClosedUpcomingPlayerNoLongerFollowsCastSessions() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        select(activity, R.id.upcoming);
        UpcomingFragment upcoming = (UpcomingFragment) screen(activity);
        settle(() -> texts(upcoming.getView()).contains("Comet Season"));
        upcoming.getView().findViewById(R.id.up_play).performClick();
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The player goes through its whole lifecycle, up to destroy, before the cast session
        // starts.
        UpcomingPlayerActivity player = Robolectric.buildActivity(UpcomingPlayerActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().pause().stop().destroy().get();

        // A session started after the destroy must not reach the closed player, so its castSession
        // stays null.
        cc.b_2.c(activity).b().startSession(new CastDevice("tv1", "Living room", "10.0.0.7", "Chromecast", "1.56", 8009));
        assertNull(player.castSession);
    }

    @Test
    public void reelsShowTheFeedCountAViewALikeAnUnlikeShareDetailsMuteAndPause() throws Exception {
        signIn();
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        select(activity, R.id.reels);
        ReelsFragment reels = (ReelsFragment) screen(activity);
        // Waits for both reels in the adapter and at least one row laid out.
        settle(() -> reels.reelsAdapter.getItemCount() == 2 && reels.reelRecyclerView.getChildCount() > 0);
        // A reel plays when the feed changes after the list has its rows, or when a swipe comes
        // to rest; the host may lay the rows out only after the feed's last change, so: a swipe.
        reels.reelRecyclerView.smoothScrollBy(0, 1);
        // Waits for the reel's player to be attached after the one-pixel swipe.
        settle(() -> reels.playerAttached);
        // The two reels' view counts must sum to one more than 10 + 25, that is 36, so playing
        // counted exactly one view.
        settle(() -> views() == 10 + 25 + 1);

        // The first laid-out row; its buttons serve each action below.
        View item = reels.reelRecyclerView.getChildAt(0);
        // The like shows as the pressed state; the two reels' like counts, 2 + 5 before, must then
        // total 8.
        item.findViewById(R.id.reel_like_count).performClick();
        settle(() -> item.findViewById(R.id.reel_like_count).isPressed());
        assertEquals(2 + 5 + 1, reelCount("r-orbit", "numLikes") + reelCount("r-harbour", "numLikes"));
        item.findViewById(R.id.reel_like_count).performClick();
        settle(() -> !item.findViewById(R.id.reel_like_count).isPressed());
        // The second click undoes the like, bringing the total back to 7.
        assertEquals(2 + 5, reelCount("r-orbit", "numLikes") + reelCount("r-harbour", "numLikes"));
        // A reply the screen can't read is posted to errorLive (and printed).
        assertNull(reels.viewModel18.errorLive.getValue());

        // The share button's tag is the id of the reel's title, reused below to check the share
        // text and the details intent.
        String title = (String) item.findViewById(R.id.reel_share_button).getTag();
        item.findViewById(R.id.reel_share_button).performClick();
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text sits in the chooser's wrapped intent under EXTRA_TEXT and must begin
        // with the share path for that id followed by &.
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith("https://streamly.example/content/share?id=" + title + "&"));
        item.findViewById(R.id.movie_reel_btn).performClick();
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(title, ((ContentEntity) details.getSerializableExtra("contentEntity")).id);

        item.findViewById(R.id.vol_reels).performClick();
        // After the volume button, the player's volume must read exactly 0.
        assertEquals(0f, reels.player.volume, 0f);
        // A single tap, passed no event, must leave player.o() false and show the play button.
        reels.onSingleTapUp(null);
        assertFalse(reels.player.o());
        assertEquals(View.VISIBLE, reels.playButton.getVisibility());
    }

    @Test
    public void leavingReelsGivesTheScreenItsBrightnessBack() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        select(activity, R.id.reels);
        // Reels holds the window at full brightness, 1f; leaving for Home must reset it to
        // BRIGHTNESS_OVERRIDE_NONE.
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        select(activity, R.id.home);
        settle(() -> screen(activity) instanceof HomeFragment);
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void searchListsMatchingTitlesAndKeepsARecentSearchThatCanBeDeleted() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        // Home is left to finish loading before Search opens.
        settle(() -> count(((HomeFragment) screen(activity)).homeBinding.footerList) == 2);
        select(activity, R.id.search);
        SearchFragment search = (SearchFragment) screen(activity);
        // Setting the text alone is expected to bring up results; nothing is submitted until
        // later.
        search.binding.categoryInput.setText("Harbour");
        settle(() -> texts(search.getView()).contains("The Quiet Harbour"));
        // Orbit Nine is another title that must not match Harbour.
        assertFalse(texts(search.getView()).contains("Orbit Nine"));

        // Submitting stores Harbour as a single recent-search chip.
        search.getView().findViewById(R.id.search_submit).performClick();
        ChipGroup recent = search.binding.filterChips;
        settle(() -> recent.getChildCount() == 1 && "Harbour".equals(((Chip) recent.getChildAt(0)).getText().toString()));
        ((Chip) recent.getChildAt(0)).performCloseIconClick();
        settle(() -> recent.getChildCount() == 0);
        // After the chip is deleted, leaving Search and coming back must still show no chips, so
        // the deletion was stored and not only removed from the view.
        select(activity, R.id.home);
        select(activity, R.id.search);
        assertEquals(0, ((SearchFragment) screen(activity)).binding.filterChips.getChildCount());
    }

    @Test
    public void clearingTheSearchHistoryRemovesItsChips() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        select(activity, R.id.search);
        SearchFragment search = (SearchFragment) screen(activity);
        search.binding.categoryInput.setText("Harbour");
        search.getView().findViewById(R.id.search_submit).performClick();
        ChipGroup recent = search.binding.filterChips;
        settle(() -> recent.getChildCount() == 1);
        // The clear-history button must remove the chip, leaving the group empty.
        search.getView().findViewById(R.id.search_clear_history).performClick();
        settle(() -> recent.getChildCount() == 0);
    }

    @Test
    public void moreOpensProfileSettingsPlansReferSupportAndDownloads() throws Exception {
        signIn();
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        select(activity, R.id.more);
        MoreFragment more = (MoreFragment) screen(activity);
        // Waits until More's view model reports a signed-in user before clicking its items.
        settle(() -> more.viewModel2.isLoggedIn.get());
        // Each pair holds an item's view id and the action number MoreActivity must receive.
        int[][] items = {{R.id.tv_my_profile, 1}, {R.id.tv_setting, 2}, {R.id.tv_buyPlan, 3},
                {R.id.tv_refer, 4}, {R.id.tv_helpAndSupport, 5}, {R.id.tv_download, 13}};
        for (int[] item : items) {
            more.getView().findViewById(item[0]).performClick();
            // Because getNextStartedActivity consumes each intent, the next round's peek waits for
            // that item's own start.
            settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(MoreActivity.class.getName(), opened.getComponent().getClassName());
            // 0 is the default when the extra is missing, and no pair expects 0.
            assertEquals(item[1], opened.getIntExtra("action", 0));
        }
    }

    @Test
    public void aSubscribersAvatarIsRequestedFromTheProfilePicturesPath() throws Exception {
        signIn();
        String picture = userId + "/face.png";
        // blockingGet waits for each settings write to finish, so both values are stored before
        // MainActivity starts.
        UserSettings.instance.setSubscriptionType("paid").blockingGet();
        UserSettings.instance.setProfilePic(picture).blockingGet();
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        select(activity, R.id.more);
        MoreFragment more = (MoreFragment) screen(activity);
        // The avatars of the app's bar and of More.
        settle(() -> picture.equals(activity.viewModel.ctaText.get()) && picture.equals(more.viewModel2.avatarUrl.get()));
    }

    @Test
    public void backAsksBeforeTheAppExits() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        // onKeyDown must return true, the key consumed, while it shows the dialog.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button closes the dialog and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog hands a button's click to its listener through the main looper.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    /**
     * Set by signIn and read by the backend calls and the player-intent checks; null in tests that
     * don't sign in.
     */
    private String userId;
    private String token;

    /** An account on the backend stand-in, signed in in the app's settings (the test's own call). */
    private void signIn() throws Exception {
        SignedInUser user = SignedInUser.signIn(backend, "Reel", "reel@mail.example", "secret1");
        userId = user.userId;
        token = user.accessToken;
    }

    /**
     * Sums both reels' view counts, wrapping the checked exception so the method can be called
     * inside a BooleanSupplier passed to settle.
     */
    private long views() {
        try {
            return reelCount("r-orbit", "numViews") + reelCount("r-harbour", "numViews");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private long reelCount(String reelId, String field) throws Exception {
        // Lists the active reels for the signed-in user and returns the named numeric field of the
        // one whose _id matches.
        JsonObject reels = backend.api("getReels/active", TestBackend.json("userId", userId), token);
        for (com.google.gson.JsonElement reel : reels.getAsJsonArray("data")) {
            if (reelId.equals(reel.getAsJsonObject().get("_id").getAsString())) {
                return reel.getAsJsonObject().get(field).getAsLong();
            }
        }
        // A reel missing from the list fails the test rather than counting as 0.
        throw new AssertionError(reelId + " not listed");
    }

    private static MainActivity start(Intent intent) {
        // setup runs create, start and resume, and then the first screen is awaited.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle(() -> screen(activity) != null);
        return activity;
    }

    private static Fragment screen(MainActivity activity) {
        // The current bottom-navigation screen is the fragment in the bottom_nav_area container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.bottom_nav_area);
    }

    private static void select(MainActivity activity, int item) {
        // The wait also covers a fragment that is in place but whose view is not created yet.
        activity.bottomNav.setSelectedItemId(item);
        settle(() -> screen(activity) != null && screen(activity).getView() != null);
    }

    /** Runs the main looper while the backend answers on its threads, until the condition holds. */
    private static void settle(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        // The do-while runs at least one round, so even a condition that is already true idles the
        // looper once.
        do {
            // Runs main-looper tasks due in the next 100 ms, then sleeps 20 ms so backend threads
            // can answer.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (!condition.getAsBoolean() && System.currentTimeMillis() < end);
        // The condition is checked once more, so one that turned true right at the deadline still
        // passes.
        assertTrue("the screen did not get there in 30 s", condition.getAsBoolean());
    }

    private static int count(RecyclerView list) {
        // A list with no adapter counts as 0 items, so waits on it keep polling instead of
        // failing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Gathers the text of every TextView under the view, depth-first and in child order;
     * visibility is not checked, so hidden text counts too.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            // Buttons, edit fields and chips are TextViews too, so their text is included.
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Depth-first search that returns the view itself if it matches, else the first matching
     * descendant, or null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
