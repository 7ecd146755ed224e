package app.inapp;

import android.util.Log;

import messages.DisplayMessage;

/**
 * Stand-in for Firebase In-App Messaging's metrics logger: installations gives the installation
 * id, listenerManager the app's listeners; logEvent records a message event. Analytics: events
 * are only logged here.
 */
public class MetricsLogger {
    public final Installations installations;
    public final ListenerManager listenerManager;

    public MetricsLogger(Installations installations, ListenerManager listenerManager) {
        this.installations = installations;
        this.listenerManager = listenerManager;
    }

    /** Whether an action leads nowhere (none, or no url). */
    public static boolean isEmpty(DisplayMessage.Action action) {
        return action == null || action.actionUrl == null || action.actionUrl.isEmpty();
    }

    public void logEvent(DisplayMessage message, String eventName, boolean countsAsConversion) {
        Log.d("FIAM.Headless", eventName + " for campaign " + message.metadata.campaignId
                + (countsAsConversion ? " (conversion)" : ""));
    }

    /** The app installation: getId gives its id as a task. */
    public interface Installations {
        td.i<String> getId();
    }
}
