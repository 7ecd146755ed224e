/*
 * Stores the reply held in result through store when it is error-free, then always forwards the
 * same holder to the emitter. store walks the reply one section at a time. It maps each server
 * object to a Room entity, turning dates into Date with releaseDate, booleans into 0/1 with flag
 * and null lists into empty ones with orEmpty. For titles, episodes and posters, each item is
 * written first, then the list just built goes to one bulk call, so that call sees exactly what
 * this reply contained.
 */
package runnables;

import app.data.Cast;
import app.data.Genres;
import app.data.StringList;
import app.data.Subcategories;
import app.events.Category;
import app.events.Content;
import app.events.HomeResponse;
import app.events.Poster;
import app.events.SubcategoryInfo;
import app.model.CategoryItem;
import app.model.ContentEntity;
import app.model.DeviceProfile;
import app.model.EpisodesEntity;
import app.model.ProductItem;
import app.model.SearchHistoryItem;
import app.model.SessionRecord;
import app.repository.ContentsResultCallback;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

import com.bellarix.video.database.BellarixRoomDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The getContents reply written into the local database, on the database executor: the titles
 * with their seasons and episodes, the categories with their subcategories, the subcategory list
 * and the promotional posters are stored (or updated when stored already); stored titles, posters
 * and episodes of a season that the reply no longer has are removed. The reply then goes on to the
 * emitter, which completes.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * The Room database is reached through callback.request.service.database.database, so run
     * depends on that whole chain being set.
     */
    public final ContentsResultCallback callback;
    /**
     * value must be a HomeResponse. Any other type makes run throw ClassCastException, though the
     * finally block still emits.
     */
    public final ResultHolder result;
    public final CompletionHandler emitter;

    public TaskRunnable(int kind, ContentsResultCallback callback, ResultHolder result, CompletionHandler emitter) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        try {
            HomeResponse response = (HomeResponse) result.value;
            // Only a reply that is no error (code 0) is stored.
            if (!response.hasError && response.statusCode == 0 && response.data != null) {
                // A reply with null data passes on without any database write.
                store(callback.request.service.database.database, response.data);
            }
        } finally {
            // Placed in finally, so the emitter gets the holder and completes even when the cast
            // or a write throws. That exception still leaves run after onComplete.
            emitter.onNext(result);
            emitter.onComplete();
        }
    }

    static void store(BellarixRoomDatabase database, HomeResponse.HomeData data) {
        // Collects every title written in this pass, so countMatching can be handed the full set
        // once the loop ends.
        ArrayList<ContentEntity> contents = new ArrayList<>();
        for (Content content : orEmpty(data.contents)) {
            ContentEntity entity = toEntity(content);
            // Each title is written with replace before its seasons are handled.
            database.p().replace(entity);
            contents.add(entity);
            for (Content.Season season : orEmpty(content.seasons)) {
                CategoryItem seasonItem = new CategoryItem();
                seasonItem.id = season.id;
                seasonItem.name = season.seasonName;
                // contentId comes from the enclosing title, which is what ties the season to it.
                seasonItem.contentId = content.id;
                seasonItem.localizationKey = season.localizationKey;
                database.v().insertSeasonIfAbsent(seasonItem);
                // A fresh list per season, so deleteEpisodes receives only the episodes of this
                // season.
                ArrayList<EpisodesEntity> episodes = new ArrayList<>();
                for (Content.Episode episode : orEmpty(season.episodes)) {
                    EpisodesEntity episodeEntity = toEntity(episode, season.id, content.id);
                    database.C().upsert(episodeEntity);
                    episodes.add(episodeEntity);
                }
                // Runs even for a season with no episodes in the reply, passing an empty list
                // together with that season's id.
                database.C().deleteEpisodes(season.id, episodes);
            }
        }
        // Sits after the outer loop, so it receives every title from this reply; with no contents
        // it receives an empty list.
        database.p().countMatching(contents);
        for (Category category : orEmpty(data.categories)) {
            // Categories are kept in SessionRecord columns with unrelated names: id goes to
            // sessionId, code to version, title to token, localisationKey to userName, description
            // to deviceName and rank to flags.
            SessionRecord record = new SessionRecord();
            record.sessionId = category.id;
            record.version = category.code;
            record.token = category.title;
            record.userName = category.localisationKey;
            record.deviceName = category.description;
            record.flags = category.rank;
            database.m().M3(record);
            for (Category.Subcategory subcategory : orEmpty(category.subcategories)) {
                // Subcategories are stored as DeviceProfile rows: id goes to manufacturer, title
                // to model, localisationKey to osVersion, description to locale and rank to
                // screenDensity.
                DeviceProfile profile = new DeviceProfile();
                profile.manufacturer = subcategory.id;
                profile.model = subcategory.title;
                profile.osVersion = subcategory.localisationKey;
                profile.locale = subcategory.description;
                profile.screenDensity = subcategory.rank;
                // The parent category's id is kept in timezone, which is the only link from this
                // row back to its category.
                profile.timezone = category.id;
                database.D().upsert(profile);
            }
        }
        for (SubcategoryInfo subcategory : orEmpty(data.subcategories)) {
            // The flat subcategory list is written with replace, one row per entry, and no removal
            // step follows for this section.
            SearchHistoryItem item = new SearchHistoryItem();
            item.id = subcategory.id;
            item.title = subcategory.title;
            item.localisationKey = subcategory.localisationKey;
            item.description = subcategory.description;
            // A missing rank is stored as 0, so a subcategory with a null rank lands at rank 0.
            item.rank = subcategory.rank == null ? 0 : subcategory.rank;
            database.w().replace(item);
        }
        ArrayList<ProductItem> posters = new ArrayList<>();
        for (Poster poster : orEmpty(data.promotionalPosters)) {
            ProductItem item = new ProductItem();
            item.id = poster.id;
            item.name = poster.name;
            // A null tags list becomes an empty StringList rather than a null column.
            item.tag = new StringList(orEmpty(poster.tags));
            item.ageRating = poster.ageRating;
            item.numStars = poster.numStars;
            item.type = poster.type;
            item.source = poster.source;
            item.numClicks = poster.numClicks;
            item.awsResourceId = poster.awsResourceId;
            item.link = poster.link;
            item.url = poster.url;
            database.y().upsertItem(item);
            posters.add(item);
        }
        // Receives every poster from this reply once all have been upserted; with no posters the
        // list is empty.
        database.y().deleteMissingPosters(posters);
    }

    /**
     * Copies a title field by field. Null lists become empty wrappers, booleans become 0 or 1, and
     * the release date becomes a Date or null.
     */
    static ContentEntity toEntity(Content content) {
        ContentEntity entity = new ContentEntity();
        entity.id = content.id;
        entity.title = content.title;
        entity.releaseDate = releaseDate(content.releaseDate);
        // published, censor and videoAvailable go straight to flag, unlike the fields below that
        // pass through Boolean.TRUE.equals first.
        entity.published = flag(content.published);
        entity.countryFiltered = new StringList(orEmpty(content.countryFiltered));
        entity.tags = new StringList(orEmpty(content.tags));
        entity.description = content.description;
        entity.deviceFiltered = new StringList(orEmpty(content.deviceFiltered));
        entity.categoryName = content.categoryName;
        entity.subcategory = new Subcategories(orEmpty(content.subcategories));
        entity.categoryCode = content.categoryCode;
        entity.categoryId = content.categoryId;
        entity.censor = flag(content.censor);
        entity.videoAvailable = flag(content.videoAvailable);
        entity.ageGroup = content.ageGroup;
        entity.genre = new Genres(orEmpty(content.genre));
        entity.director = content.director;
        entity.production = content.production;
        // Boolean.TRUE.equals maps a missing value to false, so a null freelyAvailable gives
        // flag(false), which is 0.
        entity.freelyAvailable = flag(Boolean.TRUE.equals(content.freelyAvailable));
        entity.authenticationNeeded = flag(Boolean.TRUE.equals(content.authenticationNeeded));
        entity.portraitPosterIdSmall = content.portraitPosterIdSmall;
        entity.portraitPosterIdNormal = content.portraitPosterIdNormal;
        entity.landscapePosterIdSmall = content.landscapePosterIdSmall;
        entity.landscapePosterIdNormal = content.landscapePosterIdNormal;
        entity.trailerFileUrl = new StringList(orEmpty(content.trailerFileUrls));
        entity.actors = new Cast(orEmpty(content.actors));
        entity.trailerHide = flag(Boolean.TRUE.equals(content.trailerHide));
        entity.numClicked = content.numClicked;
        entity.numComments = content.numComments;
        entity.ratings = new StringList(orEmpty(content.ratings));
        entity.comments = new StringList(orEmpty(content.comments));
        entity.awsStaticResourcePath = content.awsStaticResourcePath;
        return entity;
    }

    /**
     * seasonId and contentId come from the loops in store, not from the episode itself. An episode
     * row therefore points at the season and title it was listed under.
     */
    static EpisodesEntity toEntity(Content.Episode episode, String seasonId, String contentId) {
        EpisodesEntity entity = new EpisodesEntity();
        entity.id = episode.id;
        entity.name = episode.name;
        entity.duration = episode.duration;
        entity.description = episode.description;
        entity.cast = new Cast(orEmpty(episode.cast));
        entity.landscapePosterId = episode.landscapePosterId;
        entity.seasonId = seasonId;
        entity.contentId = contentId;
        return entity;
    }

    /** The day a release date ("2021-04-02", or an ISO time that starts so) names, or null. */
    static Date releaseDate(String text) {
        // Text shorter than ten characters cannot hold yyyy-MM-dd, so it gives null without
        // parsing; "2021-4-2" has eight characters and yields null.
        if (text == null || text.length() < 10) {
            return null;
        }
        // A new format is made on every call, because SimpleDateFormat keeps internal state and
        // must not be shared across threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Parsing in UTC means "2021-04-02T23:30:00+05:00" gives midnight UTC on 2021-04-02, since
        // everything after the tenth character is dropped.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // The format is lenient by default, so an out-of-range part rolls over instead of
            // failing: "2021-13-02" parses as 2022-01-02.
            return format.parse(text.substring(0, 10));
        } catch (ParseException e) {
            // Unparseable text becomes a null date rather than stopping the store pass.
            return null;
        }
    }

    static int flag(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * For null this returns the shared immutable empty list, so callers may iterate it but must
     * not add to it.
     */
    static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }
}
