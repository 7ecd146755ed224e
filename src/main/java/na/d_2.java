/*
 * Runnable that removes recent searches older than a cutoff through the repository database's z().
 */
package na;

import app.repository.ReelsRepository;

/**
 * A database chore of the search screen, run on the database executor (kind 2, the one kind the
 * code creates, when the screen is destroyed): recent searches older than the ten days the screen
 * lists are removed.
 */
public final class d_2 implements Runnable {
    /** Ten days in seconds, the unit recent searches are stored in. */
    public static final long RECENT_SEARCH_WINDOW = 864000;
    public final ReelsRepository repository;
    public final int kind;

    public d_2(ReelsRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cutoff is the current time in seconds minus 864000. For example, at 1,000,000 s the
        // cutoff is 136,000, and searches stamped before it are deleted.
        long cutoff = System.currentTimeMillis() / 1000 - RECENT_SEARCH_WINDOW;
        repository.database.database.z().deleteOlderThan(cutoff);
    }
}
