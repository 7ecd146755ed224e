/*
 * Keeps stored reels in step with a fetched reel list and queries stored content by genre.
 * syncReels upserts each reel whose content is already stored, then deletes stored reels that are
 * absent from the list. getReelsByGenre builds a raw SQL query over content_table and returns the
 * DAO's LiveData mapped into ResultHolder values.
 */
package app.repository;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.callbacks.ApplicationComponent;
import app.data.AppRepository;
import app.data.LocalStore;
import app.events.ReelListResponse;
import app.mappers.ResultMapper;
import app.model.ContentEntity;
import app.model.ReelsEntity;
import app.query.RawQuery;
import app.util.event.ResultHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public final class ReelsRepository extends ServiceComponent {

    public static final int DEFAULT_MODE = 0;
    public final ApplicationComponent remote;
    public final AppRepository database;

    public ReelsRepository(AppRepository appRepository, ApplicationComponent remote) {
        super(remote, new LocalStore(appRepository.database));
        this.remote = remote;
        this.database = appRepository;
    }

    public static void syncReels(ReelsRepository reelsRepository, List<ReelListResponse.Reel> reels) {
        for (ReelListResponse.Reel reel : reels) {
            ReelsEntity reelsEntity = new ReelsEntity();
            // Reels whose content is not stored locally are skipped.
            if (reelsRepository.database.contentDao.getContentById(reel.contentId) == null) continue;

            reelsEntity.id = reel.id;
            reelsEntity.dateAdded = reel.dateAdded;
            reelsEntity.contentId = reel.contentId;
            reelsEntity.reelsURL = reel.reelUrl;
            reelsEntity.thumbnailId = reel.reelThumbnailId;
            // lastUpdated is taken from dateAdded via getTime(), not from the current time.
            reelsEntity.lastUpdated = reelsEntity.dateAdded.getTime();
            reelsEntity.published = reel.published;
            reelsEntity.active = reel.active;
            reelsEntity.autoExpiry = reel.autoExpiry;
            reelsEntity.numLikes = reel.numLikes;
            reelsEntity.numViews = reel.numViews;
            reelsEntity.isUserLiked = reel.isUserLiked;
            reelsEntity.expireDate = reel.expireDate;
            long rows = reelsRepository.database.reelsDao.insert(reelsEntity);

            // A row id of 0 or more means the insert added a row; -1 is treated as an existing
            // row, which update then overwrites with the same entity.
            if (rows > -1) {
                Log.d("TAG", "reelsData  no of rows updated " + rows);
            } else {
                reelsRepository.database.reelsDao.update(reelsEntity);
            }
        }
        // Stored reels that are missing from the given list are removed.
        List<ReelsEntity> reelsModel = reelsRepository.database.database.B().getAllReels();
        // Example: stored ids a, b, c and a list of b, c, d delete only a. A listed reel that was
        // skipped above for missing content is still in reels, so any stored copy of it is kept.
        List<ReelsEntity> filteredModel = new ArrayList<>();
        // Streams need API 24; older devices use the equivalent loop, and both produce the same
        // list.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            filteredModel = reelsModel.stream()
                    .filter(x -> !containsReel(x, reels)).
                    collect(Collectors.toList());
        } else {
            for (ReelsEntity x : reelsModel) {
                if (!containsReel(x, reels)) {
                    filteredModel.add(x);
                }
            }
        }
        reelsRepository.database.reelsDao.delete(filteredModel);
    }


    /**
     * Linear scan comparing ids with equals, so the cleanup costs stored reels times listed reels
     * comparisons; an empty list returns false.
     */
    public static boolean containsReel(ReelsEntity item, List<ReelListResponse.Reel> list) {
        for (ReelListResponse.Reel object : list) {
            if (object.id.equals(item.id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: genres Drama and Kid's with isParental true yield SELECT * FROM content_table WHERE
     * published = 1 AND ageGroup != '18' AND( genre LIKE '%Drama%' OR genre LIKE '%Kid''s%' ). The
     * % on both sides matches each genre as a substring anywhere in the column.
     */
    public LiveData<ResultHolder<List<ContentEntity>>> getReelsByGenre(ContentEntity contentEntity, boolean isParental) {
        AppRepository repository = database;
        ArrayList list = new ArrayList<>();
        Iterator iterator = contentEntity.genre.names.iterator();
        while (iterator.hasNext()) {
            // Quotes are doubled so that a genre cannot end the SQL string literal.
            String genre = String.valueOf(iterator.next()).replace("'", "''");
            list.add(" genre LIKE '%" + genre + "%' ");
        }
        if (list.isEmpty()) {
            // With no genres the group becomes ( 0 ), which is false, so the query returns no rows
            // instead of failing on empty parentheses.
            list.add(" 0 ");
        }
        StringBuilder builder = new StringBuilder("");
        builder.append("SELECT * FROM content_table WHERE ");
        builder.append(" published = 1 AND");
        if (isParental) {
            builder.append(" ageGroup != '18' AND");
        }
        StringBuilder queryBuilder = builder.append("( ").append(TextUtils.join(" OR ", list)).append(" )");
        RawQuery query = new RawQuery(queryBuilder.toString());
        // Each emission from the DAO's LiveData is converted by ResultMapper.
        return Transformations.map(repository.contentDao.getContentByQuery(query), new ResultMapper());
    }

}
