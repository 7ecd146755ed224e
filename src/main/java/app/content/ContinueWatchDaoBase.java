/*
 * Defines the continue-watch DAO contract on top of DaoBase and implements the pruning step
 * itself. deleteMissing reads all rows through getAllDetails, collects those absent from the
 * caller's list and passes them to deleteItems, so subclasses supply the actual reads and deletes.
 */
package app.content;

import app.codec.DaoBase;
import app.model.CachedPackage;
import app.util.Logger;
import p4.w_2;

import java.util.ArrayList;
import java.util.List;

public abstract class ContinueWatchDaoBase extends DaoBase {
    // Deletes every stored entry whose episode id is not in the given list
    public long deleteMissing(ArrayList<CachedPackage> list) {
        ArrayList<CachedPackage> toDelete = new ArrayList<>();
        List<CachedPackage> allDetails = getAllDetails();
        // The nested scan costs stored rows times list size, and an empty list marks every stored
        // row. Example: stored A, B and C with a list of A and C puts only B in toDelete and
        // returns 1 if deleteItems reports one row.
        for (CachedPackage cp : allDetails) {
            boolean contains = false;
            for (CachedPackage item : list) {
                // equals is called on the list item's id, so a list entry with a null episodeId
                // throws; a null stored id just never matches.
                if (item.episodeId.equals(cp.episodeId)) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                toDelete.add(cp);
            }
        }
        int delete = deleteItems(toDelete);
        Logger.logValue("Continue_Watch deleted ", delete, "Continue_Watch");
        return delete;
    }

    public abstract int deleteItems(List<CachedPackage> entities);

    public abstract void updateTimeWatched(long timeWatched, String episodeId, String lastUpdated);

    public abstract ArrayList<CachedPackage> getAllDetails();

    public abstract w_2 observeContinueWatch();

    public abstract w_2 observeContinueWatchNoAdult();
}
