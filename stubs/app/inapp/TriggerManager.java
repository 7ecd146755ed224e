package app.inapp;

import java.util.Set;

/**
 * Stand-in for Firebase In-App Messaging's analytics event trigger: connector is told which
 * analytics events trigger campaigns.
 */
public class TriggerManager {
    public final Connector connector;

    public TriggerManager(Connector connector) {
        this.connector = connector;
    }

    /** The analytics connector's handle: registerEvents sets the events it reports. */
    public interface Connector {
        void registerEvents(Set<String> eventNames);
    }
}
