/*
 * Abstract season DAO on top of DownloadDaoBase. Subclasses supply insertSeason, updateSeason and
 * deleteSeasons, and the insert-or-update and bulk-delete methods here are built from those three.
 */
package app.content;

import app.model.CategoryItem;

import java.util.List;

/** The seasons DAO: the season operations under the names its implementation gives them. */
public abstract class SeasonDao extends DownloadDaoBase {
    public abstract long insertSeason(Object season);

    public abstract int updateSeason(Object season);

    public abstract int deleteSeasons(List<CategoryItem> seasons);

    /** Inserts the season, or updates it when a season with its id is already stored. */
    public long insertSeasonIfAbsent(Object season) {
        final long id = insertSeason(season);
        // -1 is read as "no row stored", and the update then runs; the method still returns -1 in
        // that case, not an id.
        if (id == -1L) {
            updateSeason(season);
        }
        return id;
    }

    @Override
    public int deleteAll(List seasons) {
        return deleteSeasons(seasons);
    }
}
