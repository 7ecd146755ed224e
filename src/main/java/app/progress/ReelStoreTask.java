package app.progress;

import app.events.ReelLikeResponse;
import app.repository.ReelsRepository;

/**
 * Stores a like or unlike on the database executor (kind 2): the reel's like count and the
 * user's liked flag in reels_table become the ones the server replied with. Kind 1, queued by
 * TaskCallbackHandler for the in-app messaging listeners, runs nothing: app.inapp.ListenerManager
 * holds its listeners as plain objects, with no call to tell them of the message.
 */
public final class ReelStoreTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ReelStoreTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        if (this.kind != 2) {
            return;
        }
        ReelsRepository repository = (ReelsRepository) this.target;
        ReelLikeResponse response = (ReelLikeResponse) this.payload;
        repository.database.database.B().updateLikes(response.numLikes, response.reelId, response.isLiked);
    }
}
