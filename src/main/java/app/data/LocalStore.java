/*
 * Builds its own Contents, Episodes and ContinueWatching wrappers over the given database rather
 * than taking AppRepository's; since they keep only the database reference, both reach the same
 * DAOs.
 */
package app.data;

import com.bellarix.video.database.BellarixRoomDatabase;

/** What the continue-watching sync reads and writes: titles, episodes and the watch progress. */
public class LocalStore {
    public final AppRepository.Contents contentDao;
    public final AppRepository.Episodes episodeDao;
    public final AppRepository.ContinueWatching historyDao;

    public LocalStore(BellarixRoomDatabase database) {
        this.contentDao = new AppRepository.Contents(database);
        this.episodeDao = new AppRepository.Episodes(database);
        this.historyDao = new AppRepository.ContinueWatching(database);
    }
}
