/*
 * Sends the reels requests through the app's request classes to the test backend and reads
 * reels_table back. The active reels are stored, then one like and one view change the stored
 * harbour reel. A kind 1 ReelStoreTask runs with no repository at all.
 */
package app.repository;

import static com.bellarix.video.SignedInUser.await;
import static com.bellarix.video.SignedInUser.until;
import static org.junit.Assert.assertEquals;

import app.content.ReelDao;
import app.inapp.ListenerManager;
import app.progress.ReelStoreTask;
import app.model.ReelsEntity;
import app.util2.AppUtils;

import backend.TestBackend;

import com.bellarix.video.BellarixApplication;
import com.bellarix.video.SignedInUser;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import messages.BannerDisplay;
import messages.DisplayMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The reels calls, sent by the app's request classes to the backend stand-in: the active reels are
 * stored in reels_table, and a like and a view update the stored reel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BellarixApplication.class)
public class ReelRequestsTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void activeReelsAreStoredAndALikeAndAViewUpdateTheStoredReel() throws Exception {
        SignedInUser user = SignedInUser.signIn(backend, "Ana", "ana@mail.example", "secret1");
        ReelsRepository repository = AppUtils.createRoomViewModelFactory(RuntimeEnvironment.getApplication());
        ReelDao reels = repository.database.database.B();
        // The contents request completes before any reels request starts.
        BackendCallsTest.call(pp.e_2.b(new ContentsRequest(repository), pp.a_2.BUFFER));

        BackendCallsTest.call(Flowable.create(new GetActiveReelsRequest(repository, user.userId), BackpressureStrategy.BUFFER));
        // The expired reel is not among the active ones.
        assertEquals("[r-harbour, r-orbit]", stored(reels).keySet().toString());

        BackendCallsTest.call(Flowable.create(new UpdateLikesRequest(repository, "r-harbour", true, user.userId),
                BackpressureStrategy.BUFFER));
        BackendCallsTest.call(Flowable.create(new AddViewsRequest(repository, "r-harbour"), BackpressureStrategy.BUFFER));
        // The stores run after the replies are handed on, so the test waits for them.
        until(() -> {
            ReelsEntity harbour = stored(reels).get("r-harbour");
            // The like's count and flag reach the row through ReelStoreTask kind 2, which
            // overwrites numLikes and the liked flag with the server's reply; numViews comes from
            // the view request's own store.
            return harbour.numLikes == 3 && harbour.isUserLiked && harbour.numViews == 11;
        });
    }

    @Test
    public void inAppMessageListenerTaskRunsWithoutTheReelsStore() {
        DisplayMessage banner = new BannerDisplay(new DisplayMessage.CampaignMetadata("welcome", false), null);
        // run returns at once for any kind but 2, so the ListenerEntry target is never cast to
        // ReelsRepository; that cast would throw ClassCastException.
        new ReelStoreTask(1, new ListenerManager.ListenerEntry(new Object()), banner).run();
    }

    private static TreeMap<String, ReelsEntity> stored(ReelDao reels) throws Exception {
        // A TreeMap keys the rows by id in sorted order, so the key list prints the same whatever
        // order the DAO returns rows in; rows sharing an id keep only the last one read.
        TreeMap<String, ReelsEntity> byId = new TreeMap<>();
        for (ReelsEntity reel : (List<ReelsEntity>) await(() -> new ArrayList<ReelsEntity>(reels.getAllReels()))) {
            byId.put(reel.id, reel);
        }
        return byId;
    }
}
