package cast.queue;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.HashSet;
import java.util.Iterator;

import cast.internal.CastCommandException;
import cast.internal.RemoteMediaClient;
import cast.media.MediaStatus;

/**
 * Stand-in for the Cast SDK's framework RemoteMediaClient as the queue requests use it: the media
 * channel, the queue state and the last media status, and the sending of requests.
 */
public class CastMediaManager {
    /** The most item ids one fetch asks for. */
    public static int flushLimit = 20;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final QueueState queueState = new QueueState();
    public RemoteMediaClient remoteMediaClient;
    public MediaStatus mediaStatus;
    public boolean connected;

    public CastMediaManager(RemoteMediaClient remoteMediaClient) {
        this.remoteMediaClient = remoteMediaClient;
    }

    public MediaStatus getMediaStatus() {
        synchronized (lock) {
            return mediaStatus;
        }
    }

    public boolean hasMediaClient() {
        return remoteMediaClient != null;
    }

    public boolean canSendRequests() {
        return connected && hasMediaClient();
    }

    /** Fetches the items of up to flushLimit pending ids, and takes them off the pending set. */
    public void flushPending(HashSet<Integer> pendingIds) {
        if (pendingIds.isEmpty() || !canSendRequests()) {
            return;
        }
        int[] ids = new int[Math.min(flushLimit, pendingIds.size())];
        Iterator<Integer> iterator = pendingIds.iterator();
        for (int index = 0; index < ids.length; index++) {
            ids[index] = iterator.next();
            iterator.remove();
        }
        enqueue(new FetchQueueItemsByIdRequest(this, ids));
    }

    /** Sends the request now; one that cannot be sent ends with status 2100. */
    public static <T extends QueueRequest> T enqueue(T request) {
        try {
            request.execute();
        } catch (CastCommandException | IllegalStateException e) {
            request.setResult(new QueueResult(new Status(2100)));
        }
        return request;
    }

    /** The result of a request made while no session is connected (status 17). */
    public static QueueResult notConnectedResult() {
        return new QueueResult(new Status(17));
    }
}
