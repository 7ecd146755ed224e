package cast.queue;

import com.google.android.gms.common.api.Status;

/** Stand-in for the Cast SDK's media channel result: the status a queue request ended with. */
public final class QueueResult {
    public final Status status;

    public QueueResult(Status status) {
        this.status = status;
    }
}
