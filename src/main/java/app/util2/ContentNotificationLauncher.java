/*
 * Runnable that turns a push payload into a clickable notification for the owning ContentNotifier.
 * It looks up the payload's contentId in the local database, picks the detail or main activity,
 * fills the shared Intent, and stores the resulting PendingIntent and target class on the owner.
 * It then quits the owner's handler thread looper and posts the notification build to the main
 * looper, where the image notification task reads the same payload keys and the pending intent
 * just stored.
 */
package app.util2;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import bi.w_2;

import com.bellarix.video.DetailActivity;
import com.bellarix.video.ui.MainActivity;

import java.util.HashMap;

import app.model.ContentEntity;
import app.repository.ReelsRepository;

/*
* Prepares the activity launched from a push notification
* and posts the notification on the main thread.
*/
public final class ContentNotificationLauncher implements Runnable {
    public final ContentNotifier owner;
    public final ReelsRepository viewModel;
    public final w_2 request;
    public final Intent intent;

    @Override
    public final void run() {
        // The database lookup runs on whichever thread calls run; only the notification build
        // below is posted to the main looper.
        ReelsRepository vm = this.viewModel;
        w_2 payload = this.request;

        /* Content id is received from the remote message payload. */
        String contentId = (String) ((SimpleArrayMap) payload.a1())
                .getOrDefault("contentId", null);

        /* Content is queried from db */
        ContentEntity newContent = vm.database.dao.getContentById(contentId);

        /*
        * Open the detail screen when the content is known,
        * else the main screen.
        * */
        if (newContent == null) {
            // An id with no stored row falls back to MainActivity, and no contentEntity extra is
            // added to the Intent.
            Log.d("j", "newContent is null");
            this.owner.targetActivity = MainActivity.class;
        } else {
            this.owner.targetActivity = DetailActivity.class;
            Log.d("j", "onMessageReceived: " + newContent);
            this.intent.putExtra("contentEntity", newContent);
        }
        /*
        * Prepare the launcher intent with
        * target activity and other launch flags
        * */
        this.intent.setClass(this.owner.contextRef.get(), this.owner.targetActivity);
        // setFlags replaces any flags already on the Intent rather than adding to them.
        this.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        /*
        * Build the pending intent that opens
        * the target activity.
        * */
        HashMap responses = AppUtils.responseMessages;
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there; FLAG_UPDATE_CURRENT makes a second notification with the same id reuse the
        // PendingIntent and replace its extras. The customNotificationId value is the request code
        // and must parse as an int, or Integer.valueOf throws NumberFormatException before
        // anything is posted.
        if (Build.VERSION.SDK_INT >= 31) {
            this.owner.pendingIntent = PendingIntent.getActivity(
                    this.owner.contextRef.get(),
                    Integer.valueOf((String) payload.a1().get("customNotificationId")),
                    this.intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        } else {
            this.owner.pendingIntent = PendingIntent.getActivity(
                    this.owner.contextRef.get(),
                    Integer.valueOf((String) payload.a1().get("customNotificationId")),
                    this.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
        }
        /*
        * Safe close on the newly created
        * inner thread.
        * */
        this.owner.handlerThread.getLooper().quitSafely();

        /*
         *  Shows notification in the notification tray
         * */
        this.owner.handler = new Handler(this.owner.contextRef.get().getMainLooper());
        // The handler thread's looper was quit just above, so the notification work goes to a new
        // Handler on the main looper; the runnable reads owner.pendingIntent at the moment it
        // executes.
        this.owner.handler.post(new Runnable() {
            @Override
            public final void run() {
                new AppUtils.NotificationImageTask(
                        ContentNotificationLauncher.this.owner.contextRef.get(),
                        (String) ContentNotificationLauncher.this.request.a1().get("customTitle"),
                        (String) ContentNotificationLauncher.this.request.a1().get("oneLineTxt"),
                        (String) ContentNotificationLauncher.this.request.a1().get("multiLineTxt"),
                        (String) ContentNotificationLauncher.this.request.a1().get("customImage"),
                        (String) ContentNotificationLauncher.this.request.a1().get("customChannel"),
                        Integer.valueOf((String) ContentNotificationLauncher.this.request.a1().get("customNotificationId")),
                        ContentNotificationLauncher.this.owner.pendingIntent,
                        (String) ContentNotificationLauncher.this.request.a1().get("awsStaticResourcePath")
                ).execute(new String[0]);
            }
        });
    }

    public ContentNotificationLauncher(ContentNotifier contentNotifier, ReelsRepository reelsRepository, w_2 remoteMessage, Intent intent) {
        this.owner = contentNotifier;
        this.viewModel = reelsRepository;
        this.request = remoteMessage;
        this.intent = intent;
    }
}
