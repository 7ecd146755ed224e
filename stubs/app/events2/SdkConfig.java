package app.events2;

import java.util.ArrayList;
import java.util.List;

import app.tasks.ContextInfo;

/**
 * Stand-in for the Facebook SDK's pending app events of one token/app pair (analytics service):
 * the device's attribution ids and anonymous install id, and the events not yet sent.
 */
public final class SdkConfig {
    public final ContextInfo contextInfo;
    public final String anonymousAppDeviceGuid;
    public final List<AppEvent> pendingEvents = new ArrayList<>();

    public SdkConfig(ContextInfo contextInfo, String anonymousAppDeviceGuid) {
        this.contextInfo = contextInfo;
        this.anonymousAppDeviceGuid = anonymousAppDeviceGuid;
    }

    public synchronized void addEvent(AppEvent event) {
        // Adds every event with no cap. The Facebook SDK stops adding once its held events reach a
        // fixed maximum and counts the events it skips.
        pendingEvents.add(event);
    }
}
