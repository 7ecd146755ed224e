package jobs;

import app.transport.Transport;
import payloads.EventPayload;

/** Stand-in for Crashlytics' report queue (crash reporting, not in the build): the transport it sends reports by. */
public final class TransportJob {
    public final Transport<EventPayload> emitter;

    public TransportJob(Transport<EventPayload> emitter) {
        this.emitter = emitter;
    }
}
