/*
 * Turns incoming cloud messages into app actions and notifications. onCreate builds one
 * ContentNotifier that holds the state every handler shares: target activity, handler, handler
 * thread, pending intent and subscription. The message handler d reads notification_type from the
 * data map and picks an activity and intent extras. For most types it then builds a PendingIntent
 * and posts a NotificationPoster to the main thread. content_released instead delays a
 * ContentNotificationLauncher on a new background thread, and configuration only posts an
 * AppConfigUpdateScheduler. The handler e, logged as onNewToken, subscribes a ContentLoadObserver
 * holding its string to the user id stream.
 */
package com.bellarix.video.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import bi.w_2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.bellarix.video.DetailActivity;
import com.bellarix.video.MoreActivity;
import com.bellarix.video.UpcomingPlayerActivity;
import com.bellarix.video.ui.MainActivity;

import app.model.ContentEntity;

import app.events.UpcomingResponse;

import java.util.ArrayList;
import java.util.Map;

import app.repository.ContentsRequest;
import app.repository.ReelsRepository;

import org.json.JSONObject;

import pp.e_2;

import app.util2.NoopConsumer;

import app.util2.AppConfigUpdateScheduler;
import app.util2.AppUtils;
import app.util2.ContentLoadObserver;
import app.util2.ContentNotificationLauncher;
import app.util2.ContentNotifier;
import app.util2.NotificationPoster;

/**
 * Receives and handles all Firebase cloud messages.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set in onCreate and reused for every message, so each message overwrites the targetActivity,
     * handler and pendingIntent left by the one before.
     */
    public ContentNotifier notificationState;

    @Override
    public final void e(String s) {
        Log.d("MyFirebaseMessagingService", "onNewToken");
        ContentNotifier notifier = notificationState;
        io.reactivex.Flowable<String> tokenFlowable = notifier.settingsModel.observeUserId();
        ContentLoadObserver subscriber = new ContentLoadObserver(notifier, s);
        tokenFlowable.subscribe(subscriber);
        // Stored on the notifier so the running subscription can be reached after this method
        // returns.
        notifier.pendingSubscription = subscriber;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        notificationState = new ContentNotifier(context);
    }

    @Override
    public final void d(final w_2 remoteMessage) {
        ContentNotifier notifier = notificationState;
        for (Map.Entry<String, String> entry : remoteMessage.a1().entrySet()) {
            Log.d("j", "Key = " + entry.getKey() + ", Value = " + entry.getValue());
        }
        Map<String, String> data = remoteMessage.a1();
        Log.d("j", new JSONObject(data).toString());
        Intent intent = new Intent();
        // With no type, both the switch and the notification step are skipped, so nothing happens.
        // Matching ignores case: "Promotion" and "PROMOTION" both reach the promotion branch.
        String type = data.get("notification_type");
        if (type != null) {
            switch (type.toLowerCase()) {
                case "subscription_will_expire":
                case "subscription_expired": {
                    // Both expiry types open MoreActivity with action 3; the subscription-enabled
                    // and in-app purchase branches open the same screen with action 1.
                    notifier.targetActivity = MoreActivity.class;
                    Bundle bundle = new Bundle();
                    intent.putExtra("action", 3);
                    intent.putExtras(bundle);
                    break;
                }
                case "promotion":
                    notifier.targetActivity = MainActivity.class;
                    break;
                case "content_released": {
                    ReelsRepository repository = AppUtils.createRoomViewModelFactory(notifier.contextRef.get());
                    // The ContentsRequest started here and the delayed launcher below share one
                    // repository instance.
                    e_2.b(new ContentsRequest(repository), pp.a_2.BUFFER)
                            .e(new NoopConsumer(), new NoopConsumer());
                    // A new thread is started for each such message and stored on the notifier,
                    // replacing the reference to any earlier one.
                    notifier.handlerThread = new HandlerThread("BackGroundNotificationThread");
                    notifier.handlerThread.start();
                    notifier.handler = new Handler(notifier.handlerThread.getLooper());
                    // Give the content refresh time to finish before showing the notification
                    notifier.handler.postDelayed(
                            new ContentNotificationLauncher(notifier, repository, remoteMessage, intent), 10000L);
                    // Returns early: the delayed ContentNotificationLauncher, given this intent
                    // and message, takes over, so the PendingIntent step below does not run for
                    // this type.
                    return;
                }
                case "subscription_enabled": {
                    // Unlike the in-app purchase branch, the subscription is updated
                    // unconditionally, before the notification is prepared.
                    notifier.updateSubscription(remoteMessage);
                    Bundle bundle = new Bundle();
                    intent.putExtra("action", 1);
                    intent.putExtras(bundle);
                    notifier.targetActivity = MoreActivity.class;
                    break;
                }
                case "content": {
                    ReelsRepository repository = AppUtils.createRoomViewModelFactory(notifier.contextRef.get());
                    String contentId = data.get("contentId");
                    // Looks up the contentId value. A stored entity opens DetailActivity with the
                    // entity as an extra; otherwise the notification falls back to MainActivity.
                    ContentEntity content = repository.database.contentDao.getContentById(contentId);
                    if (content != null) {
                        notifier.targetActivity = DetailActivity.class;
                        intent.putExtra("contentEntity", content);
                        intent.putExtras(new Bundle());
                        break;
                    }
                    notifier.targetActivity = MainActivity.class;
                    break;
                }
                case "upcoming": {
                    notifier.targetActivity = UpcomingPlayerActivity.class;
                    Bundle bundle = new Bundle();
                    ArrayList<UpcomingResponse.UpcomingItem> list = new ArrayList<>();
                    // Builds a one-item list from the message fields, so the player opens at index
                    // 0 on this item; videourl fills both the video URL and the stream URL.
                    UpcomingResponse.UpcomingItem item = new UpcomingResponse.UpcomingItem();
                    item.id = data.get("_id");
                    item.title = data.get("title");
                    item.landscapeNormal = data.get("landscapeNormal");
                    item.description = data.get("description");
                    item.categoryName = data.get("categoryName");
                    item.categoryCode = data.get("categoryCode");
                    item.categoryId = data.get("categoryId");
                    item.video = new UpcomingResponse.VideoInfo();
                    item.video.videoUrl = data.get("videourl");
                    item.video.streamUrl = data.get("videourl");
                    item.awsStaticResourcePath = data.get("awsStaticResourcePath");
                    list.add(item);
                    bundle.putSerializable("upcomingList", list);
                    bundle.putInt("index", 0);
                    intent.putExtras(bundle);
                    break;
                }
                case "configuration": {
                    Log.d("j", "received config pushed");
                    // The scheduler is posted to the main looper, and no notification follows
                    // because the check below excludes this type.
                    notifier.handler = new Handler(notifier.contextRef.get().getMainLooper());
                    notifier.handler.post(new AppConfigUpdateScheduler(notifier));
                    break;
                }
                case "inapp_purchase": {
                    // Integer.valueOf throws NumberFormatException when code is absent or not a
                    // number. Boolean.valueOf gives false for a missing error value, so code "0"
                    // with no error key still updates the subscription.
                    int code = Integer.valueOf(data.get("code"));
                    boolean error = Boolean.valueOf(data.get("error"));
                    if (code == 0 && !error) {
                        notifier.updateSubscription(remoteMessage);
                    }
                    Bundle bundle = new Bundle();
                    intent.putExtra("action", 1);
                    intent.putExtras(bundle);
                    notifier.targetActivity = MoreActivity.class;
                    break;
                }
                default:
                    break;
            }
        }
        // Every other non-null type, unknown ones included, reaches here; content_released has
        // already returned.
        if (type != null && !type.toLowerCase().equals("configuration")) {
            intent.setClass(notifier.contextRef.get(), notifier.targetActivity);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // customNotificationId becomes the request code. With FLAG_UPDATE_CURRENT, a later
            // message with the same id and target activity replaces the extras of the existing
            // PendingIntent instead of adding one. A missing or non-numeric id throws
            // NumberFormatException.
            int requestCode = Integer.valueOf(data.get("customNotificationId"));
            // From Android S onward every PendingIntent needs a mutability flag, so the immutable
            // flag is added only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                notifier.pendingIntent = PendingIntent.getActivity(notifier.contextRef.get(), requestCode, intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                notifier.pendingIntent = PendingIntent.getActivity(notifier.contextRef.get(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // Posted to the main looper after pendingIntent has been stored on the notifier the
            // poster receives.
            notifier.handler = new Handler(notifier.contextRef.get().getMainLooper());
            notifier.handler.post(new NotificationPoster(notifier, remoteMessage));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
