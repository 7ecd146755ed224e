/*
 * Runnable that shows a notification straight from a push payload, using the owner's context and
 * pendingIntent. A non-null customImage value selects the image notification task; otherwise the
 * plain text helper is called with the same title, text, channel and id keys. Unlike
 * ContentNotificationLauncher it does no database lookup and builds no PendingIntent, so the
 * owner's pendingIntent must already hold the click action, or null is passed on.
 */
package app.util2;

import bi.w_2;

/**
 * Handles the creation and display of a notification using either a simple notification
 * or a custom image-based one depending on the payload of the push message.
 */
public final class NotificationPoster implements Runnable {

    /** Reference to the owning ContentNotifier instance. */
    public final ContentNotifier owner;

    /** Payload of the push notification. */
    public final w_2 request;

    /**
     * Constructs a new NotificationPoster with the given {@link ContentNotifier} owner and push message.
     *
     * @param owner The {@link ContentNotifier} managing this notification dispatch.
     * @param request The push message containing notification details.
     */
    public NotificationPoster(ContentNotifier owner, w_2 request) {
        // owner is read only when run executes, so whatever context reference and pendingIntent it
        // holds at that moment are what the notification uses.
        this.owner = owner;
        // request must carry customNotificationId as a decimal int string; Integer.valueOf throws
        // NumberFormatException otherwise, in either branch. showNotification takes the channel
        // and id before the title, in a different order from the image task.
        this.request = request;
    }

    /**
     * Executes the notification display logic.
     * <p>
     * If the payload includes a custom image, an image-based notification is generated
     * using {@link AppUtils.NotificationImageTask}; otherwise, a basic notification is shown
     * via {@link AppUtils#showNotification}.
     * <p>
     * Data extracted from the payload includes:
     * <ul>
     *     <li>customTitle</li>
     *     <li>oneLineTxt</li>
     *     <li>multiLineTxt</li>
     *     <li>customImage (optional)</li>
     *     <li>customChannel</li>
     *     <li>customNotificationId</li>
     *     <li>awsStaticResourcePath</li>
     * </ul>
     */
    @Override
    public final void run() {
        // Check if payload contains a custom image key
        if (request.a1().get("customImage") != null) {
            // Show image-enhanced notification
            new AppUtils.NotificationImageTask(
                    owner.contextRef.get(),
                    (String) request.a1().get("customTitle"),
                    (String) request.a1().get("oneLineTxt"),
                    (String) request.a1().get("multiLineTxt"),
                    (String) request.a1().get("customImage"),
                    (String) request.a1().get("customChannel"),
                    Integer.valueOf((String) request.a1().get("customNotificationId")),
                    owner.pendingIntent,
                    (String) request.a1().get("awsStaticResourcePath")
            ).execute(new String[0]);
        } else {
            // Show basic notification with text only
            AppUtils.showNotification(
                    owner.contextRef.get(),
                    (String) request.a1().get("customChannel"),
                    Integer.valueOf((String) request.a1().get("customNotificationId")),
                    (String) request.a1().get("customTitle"),
                    (String) request.a1().get("oneLineTxt"),
                    (String) request.a1().get("multiLineTxt"),
                    owner.pendingIntent
            );
        }
    }
}
