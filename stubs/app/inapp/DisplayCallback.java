package app.inapp;

import messages.DisplayMessage;

/** Stand-in for Firebase In-App Messaging's display callbacks of one message: the logger and the message shown. */
public class DisplayCallback {
    public final MetricsLogger logger;
    public final DisplayMessage message;

    public DisplayCallback(MetricsLogger logger, DisplayMessage message) {
        this.logger = logger;
        this.message = message;
    }
}
