package app.tracking;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the Facebook SDK's on-device processing switch: whether it is on. */
public final class TrackingState {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private TrackingState() {
    }
}
