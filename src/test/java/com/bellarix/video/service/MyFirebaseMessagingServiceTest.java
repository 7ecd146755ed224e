/*
 * Delivers push messages to MyFirebaseMessagingService as a messaging-event intent and checks what
 * each notification_type leads to: a scheduled config job, a notification whose intent opens a
 * given screen with its extras, or subscription data written to UserSettings. receive() builds the
 * intent from fixed defaults plus key-value pairs, starts the service, waits on its executor and
 * idles the main looper. opened() then reads the notification posted under SHOWN_ID. Static
 * singletons for the database, settings and application component are cleared after each test so
 * none leaks into the next.
 */
package com.bellarix.video.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.callbacks.ApplicationComponent;
import app.events.UpcomingResponse;
import app.model.ContentEntity;
import app.settings.UserSettings;
import app.util2.AppUtils;

import com.bellarix.video.DetailActivity;
import com.bellarix.video.MoreActivity;
import com.bellarix.video.UpcomingPlayerActivity;
import com.bellarix.video.database.BellarixRoomDatabase;
import com.bellarix.video.ui.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages as Android hands them to the service: what each notification_type does. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * Default id sent as customNotificationId; a test that sends another id must look its
     * notification up by that id.
     */
    private static final int SHOWN_ID = 7;

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @After
    public void forgetSingletons() {
        // The database is closed before its instance is dropped, so the next test does not find
        // the old one still open.
        if (BellarixRoomDatabase.instance != null) {
            BellarixRoomDatabase.instance.close();
            BellarixRoomDatabase.instance = null;
        }
        UserSettings.instance = null;
        ApplicationComponent.instance = null;
    }

    /** Starts the service with a message of this type and these data, and waits until it is handled. */
    private MyFirebaseMessagingService receive(String type, String... data) throws Exception {
        // Default extras go in first; pairs from data are put afterwards and replace a default
        // with the same key, as customNotificationId 8 does.
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("notification_type", type)
                .putExtra("customChannel", "offers")
                .putExtra("customNotificationId", String.valueOf(SHOWN_ID))
                .putExtra("customTitle", "Tonight on Bellarix")
                .putExtra("oneLineTxt", "A new title")
                .putExtra("multiLineTxt", "A new title to watch");
        // data is read as key and value pairs, so its length must be even; an odd length throws on
        // data[i + 1].
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        // create() followed by startCommand(0, 1) hands the intent to the service.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, intent)
                .create().startCommand(0, 1).get();
        // An empty task is submitted to service.executor and awaited for up to ten seconds; the
        // main looper is then idled to run what the handling posted.
        service.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** The intent that the posted notification opens. */
    private Intent opened() {
        // Fails with a message when nothing was posted under SHOWN_ID; the title check ties the
        // notification to customTitle.
        Notification notification = shadowOf(notifications).getNotification(SHOWN_ID);
        assertNotNull("no notification posted", notification);
        assertEquals("Tonight on Bellarix", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The saved Intent of the content intent tells which activity the notification opens.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** The subscription package in the user's settings, once a value is written. */
    private String storedPackage() {
        UserSettings settings = UserSettings.instance;
        // Waits up to five seconds for the first emitted value in which subscriptionPackage reads
        // non-null and returns that reading; a timeout makes blockingFirst throw and fails the
        // test.
        return settings.store.a().filter(preferences -> preferences.b(settings.subscriptionPackage) != null)
                .timeout(5, TimeUnit.SECONDS).blockingFirst().b(settings.subscriptionPackage);
    }

    @Test
    public void configurationSchedulesTheConfigUpdateJob() throws Exception {
        receive("configuration");
        // A configuration message must schedule exactly one pending job, for
        // AppConfigUpdateJobService, and post no notification.
        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(AppConfigUpdateJobService.class.getName(), jobs.get(0).getService().getClassName());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void promotionOpensTheMainScreen() throws Exception {
        receive("Promotion");
        assertEquals(MainActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void expiringSubscriptionOpensThePlans() throws Exception {
        receive("subscription_will_expire");
        Intent intent = opened();
        assertEquals(MoreActivity.class.getName(), intent.getComponent().getClassName());
        // Action 3 goes with the expiry message; an enabled subscription or a failed purchase
        // opens MoreActivity with action 1.
        assertEquals(3, intent.getIntExtra("action", 0));
    }

    @Test
    public void twoMessagesToOneScreenEachOpenTheirOwnTarget() throws Exception {
        receive("subscription_will_expire");
        // The second message uses id 8 so both notifications stay posted; each keeps its own
        // content intent, with action 3 and action 1.
        receive("inapp_purchase", "code", "1", "error", "true", "customNotificationId", "8");
        assertEquals(3, opened().getIntExtra("action", 0));
        Notification later = shadowOf(notifications).getNotification(8);
        assertEquals(1, shadowOf(later.contentIntent).getSavedIntent().getIntExtra("action", 0));
    }

    @Test
    public void enabledSubscriptionIsStoredAndOpensTheAccount() throws Exception {
        // Every subscription field is sent as a string; package_id pkg-9 must reach UserSettings,
        // where storedPackage reads it.
        receive("subscription_enabled", "subscription", "gold", "subscription_enddate", "1767225600000",
                "package_id", "pkg-9", "isUpgradable", "true");
        Intent intent = opened();
        assertEquals(MoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("action", 0));
        assertEquals("pkg-9", storedPackage());
    }

    @Test
    public void paidInAppPurchaseStoresTheSubscription() throws Exception {
        // Sent with code 0 and error false, the purchase opens MoreActivity and stores pkg-3.
        receive("inapp_purchase", "code", "0", "error", "false", "subscription", "gold",
                "subscription_enddate", "1767225600000", "package_id", "pkg-3", "isUpgradable", "false");
        assertEquals(MoreActivity.class.getName(), opened().getComponent().getClassName());
        assertEquals("pkg-3", storedPackage());
    }

    @Test
    public void upcomingOpensThePlayerOnTheAnnouncedTitle() throws Exception {
        // The message carries a single item: its title and videourl come back in the serialized
        // upcomingList as title and video.streamUrl.
        receive("upcoming", "_id", "u1", "title", "Kesari 2", "videourl", "https://cdn.example/u1.m3u8");
        Intent intent = opened();
        assertEquals(UpcomingPlayerActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<?> list = (ArrayList<?>) intent.getSerializableExtra("upcomingList");
        UpcomingResponse.UpcomingItem item = (UpcomingResponse.UpcomingItem) list.get(0);
        assertEquals("Kesari 2", item.title);
        assertEquals("https://cdn.example/u1.m3u8", item.video.streamUrl);
    }

    @Test
    public void contentOpensTheDetailOfAStoredTitle() throws Exception {
        ContentEntity content = new ContentEntity();
        content.id = "c1";
        content.title = "Monsoon Wedding";
        // The title is written off the main thread to the database that AppUtils builds, so
        // contentId c1 in the message names a stored row.
        BellarixRoomDatabase database = AppUtils.createRoomViewModelFactory(app).database.database;
        Executors.newSingleThreadExecutor().submit(() -> database.p().insert(content)).get();
        receive("content", "contentId", "c1");
        Intent intent = opened();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The notification's intent carries the stored ContentEntity, and its title matches the
        // row.
        assertEquals("Monsoon Wedding", ((ContentEntity) intent.getSerializableExtra("contentEntity")).title);
    }

    @Test
    public void releasedContentIsAnnouncedAfterTheCatalogueRefresh() throws Exception {
        // contentId c404 names no stored row, and no notification is posted right after the
        // message.
        MyFirebaseMessagingService service = receive("content_released", "contentId", "c404");
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        // Advancing the handler thread's looper by ten seconds runs its delayed work, which leads
        // to the notification.
        shadowOf(service.notificationState.handlerThread.getLooper()).idleFor(Duration.ofSeconds(10));
        // Then polls up to 100 times with a 50 ms sleep, about five seconds, idling the main
        // looper until SHOWN_ID is posted.
        for (int wait = 0; wait < 100 && shadowOf(notifications).getNotification(SHOWN_ID) == null; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(MainActivity.class.getName(), opened().getComponent().getClassName());
    }
}
