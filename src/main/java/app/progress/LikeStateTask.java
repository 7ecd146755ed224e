/*
 * A Runnable that casts its target and payload to the reels repository and the view reply, then
 * calls updateViews with the reply's count and reel id.
 */
package app.progress;

import app.events.ReelViewResponse;
import app.repository.ReelsRepository;

/**
 * Stores a counted view on the database executor (kind 7, the one job queued here): the reel's
 * view count in reels_table becomes the one the server replied with.
 */
public final class LikeStateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public LikeStateTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // run assumes these two types whatever the kind; any other target or payload throws
        // ClassCastException.
        ReelsRepository repository = (ReelsRepository) this.target;
        ReelViewResponse response = (ReelViewResponse) this.payload;
        repository.database.database.B().updateViews(response.numViews, response.reelId);
    }
}
