package cast.media;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Cast SDK's MediaStatus: the receiver's queue items in order. */
public class MediaStatus {
    public final List<QueueItem> queueItems = new ArrayList<>();
}
