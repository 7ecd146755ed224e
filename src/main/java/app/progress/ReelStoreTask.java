/*
 * A Runnable that reads the like reply from its payload and writes that reel's new like count and
 * liked flag through the repository's database.
 */
package app.progress;

import app.events.ReelLikeResponse;
import app.repository.ReelsRepository;

/**
 * Stores a like or unlike on the database executor (kind 2): the reel's like count and the
 * user's liked flag in reels_table become the ones the server replied with. Kind 1, queued by
 * TaskCallbackHandler for the in-app messaging listeners, waits for app.inapp.ListenerManager.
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
        // The casts do not depend on kind, so a target that is not a ReelsRepository or a payload
        // that is not a ReelLikeResponse fails with ClassCastException.
        ReelsRepository repository = (ReelsRepository) this.target;
        ReelLikeResponse response = (ReelLikeResponse) this.payload;
        repository.database.database.B().updateLikes(response.numLikes, response.reelId, response.isLiked);
    }
}
