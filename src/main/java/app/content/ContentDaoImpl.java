/*
 * Reads and writes rows of content_table as ContentEntity objects. Writes go through three adapter
 * objects built on the shared database, each wrapped so that c() runs first, k() runs only after
 * the adapter call returns, and i() runs in a finally block. Single reads (findById) and
 * full-table reads (snapshot) build a statement, open a Cursor over it, resolve column positions
 * once and copy every column into a new entity. The observe* methods do not run a query at once:
 * each passes a table-name list, a flag and a callable holding the statement to database.e.b and
 * returns the resulting w_2. readContent is a static row mapper that skips any column missing from
 * the cursor.
 */
package app.content;

import android.database.Cursor;

import app.model.ContentEntity;

import com.bellarix.video.database.BellarixRoomDatabase;

import f0.t0_2;

import java.util.ArrayList;
import java.util.List;

import p4.t_2;
import p4.v_2;
import p4.w_2;

import r4.b_2;
import r4.c_2;

import t4.a_2;

/**
 * Overrides the ListingDao operations. replace and countMatching defer to the superclass body but
 * run it inside the same c()/k()/i() bracket the direct writes use.
 */
public final class ContentDaoImpl extends ListingDao {
    /**
     * Shared handle for every statement, cursor and bracket call in this class; the constructor
     * stores the same object that the three adapters receive.
     */
    public final t_2 database;

    /**
     * Holds a ContentInsertAdapter; insert is its only caller here, through g.
     */
    public final ContentInsertAdapter insertionAdapter;

    /**
     * Holds a ContentDeleteAdapter; updateAll is its only caller here, through f with a whole
     * list.
     */
    public final ContentDeleteAdapter updateAdapter;

    /**
     * Holds a ContentUpdateAdapter; delete is its only caller here, through e with one entity.
     */
    public final ContentUpdateAdapter deletionAdapter;

    /**
     * Each adapter is built on the same database instance the DAO keeps, so adapter calls and the
     * bracket calls around them act on one object.
     */
    public ContentDaoImpl(BellarixRoomDatabase bellarixRoomDatabase) {
        this.database = bellarixRoomDatabase;
        this.insertionAdapter = new ContentInsertAdapter(bellarixRoomDatabase);
        this.updateAdapter = new ContentDeleteAdapter(bellarixRoomDatabase);
        this.deletionAdapter = new ContentUpdateAdapter(bellarixRoomDatabase);
    }

    /**
     * The Object parameter is cast to ContentEntity, so any other type fails with
     * ClassCastException before the database is touched.
     */
    @Override
    public final long insert(Object item) {
        ContentEntity content = (ContentEntity) item;
        database.b();
        long row;
        // c() is called before the try, so if c() throws, neither k() nor i() runs.
        database.c();
        try {
            // The long returned by the adapter's g is passed back unchanged to the caller.
            row = insertionAdapter.g(content);
            // k() sits after the adapter call inside the try, so an exception from g skips it
            // while i() in the finally block still runs.
            database.k();
        } finally {
            // i() runs on both the normal and the exceptional path, so every c() in this method is
            // followed by exactly one i().
            database.i();
        }
        return row;
    }

    /**
     * Unlike insert, no b() call comes before the bracket; only c(), k() and i() surround the
     * superclass replace.
     */
    @Override
    public final long replace(Object item) {
        ContentEntity content = (ContentEntity) item;
        database.c();
        long result;
        try {
            // Calling super.replace from inside the bracket means every database call the
            // superclass body makes happens between c() and k().
            result = super.replace(content);
            database.k();
        } finally {
            database.i();
        }
        return result;
    }

    /**
     * Sends the whole list to the adapter in one call, so all entities fall under a single
     * c()/k()/i() bracket rather than one bracket per entity.
     */
    @Override
    public final int updateAll(List<ContentEntity> contents) {
        database.b();
        int total;
        database.c();
        try {
            // Adding 0 leaves the adapter's int count unchanged; an empty list yields whatever f
            // returns for no items.
            total = updateAdapter.f(contents) + 0;
            database.k();
        } finally {
            database.i();
        }
        return total;
    }

    /**
     * The cast to ContentEntity runs first, so a wrong type fails before b() or c().
     */
    @Override
    public final int delete(Object item) {
        ContentEntity content = (ContentEntity) item;
        database.b();
        int total;
        database.c();
        try {
            // The int from e is returned as the total, with the same k()-then-i() order as insert.
            total = deletionAdapter.e(content) + 0;
            database.k();
        } finally {
            database.i();
        }
        return total;
    }

    /**
     * As in replace, the superclass does the counting and this override only adds the c()/k()/i()
     * bracket; the list is passed through untouched.
     */
    @Override
    public final long countMatching(ArrayList excludeList) {
        database.c();
        long count;
        try {
            // k() runs only if the superclass count returns normally; a thrown exception goes
            // straight to i() in finally.
            count = super.countMatching(excludeList);
            database.k();
        } finally {
            database.i();
        }
        return count;
    }

    /**
     * Returns the first row whose _id matches, or null when the cursor holds no row.
     */
    @Override
    public final ContentEntity findById(String contentId) {
        // The statement declares one argument slot, bound just below as position 1.
        v_2 sqlQuery = v_2.b(1, "SELECT * FROM content_table WHERE content_table._id = ?");
        // A null id goes to v0 rather than w, so w is only ever called with a non-null string.
        if (contentId == null) {
            sqlQuery.v0(1);
        } else {
            sqlQuery.w(1, contentId);
        }

        database.b();
        ContentEntity result = null;
        // The cursor is opened before the try; if opening throws, the finally block does not run,
        // so neither close nor d is reached.
        final Cursor query = c_2.a(database, sqlQuery, false);
        try {
            // All thirty-two column positions are resolved once, before any row is read, and then
            // reused for each field.
            final int id = b_2.b(query, "_id");
            final int title = b_2.b(query, "title");
            final int releaseDate = b_2.b(query, "release_date");
            final int published = b_2.b(query, "published");
            final int countryFiltered = b_2.b(query, "countryFiltered");
            final int tags = b_2.b(query, "tags");
            final int description = b_2.b(query, "description");
            final int deviceFiltered = b_2.b(query, "deviceFiltered");
            final int categoryName = b_2.b(query, "categoryName");
            final int subCategory = b_2.b(query, "subcategory");
            final int categoryCode = b_2.b(query, "categoryCode");
            final int categoryId = b_2.b(query, "categoryId");
            final int censor = b_2.b(query, "censor");
            final int videoAvailable = b_2.b(query, "videoAvailable");
            final int ageGroup = b_2.b(query, "ageGroup");
            final int genre = b_2.b(query, "genre");
            final int director = b_2.b(query, "director");
            final int production = b_2.b(query, "production");
            final int freelyAvailable = b_2.b(query, "freelyAvailable");
            final int authenticationNeeded = b_2.b(query, "authenticationNeeded");
            final int portraitPosterIdSmall = b_2.b(query, "portraitPosterIdSmall");
            final int portraitPosterIdNormal = b_2.b(query, "portraitPosterIdNormal");
            final int landscapePosterIdSmall = b_2.b(query, "landscapePosterIdSmall");
            final int landscapePosterIdNormal = b_2.b(query, "landscapePosterIdNormal");
            final int trailerFileUrl = b_2.b(query, "trailerFileUrl");
            final int actors = b_2.b(query, "actors");
            final int trailerHide = b_2.b(query, "trailer_hide");
            final int numClicked = b_2.b(query, "numClicked");
            final int numComments = b_2.b(query, "numComments");
            final int ratings = b_2.b(query, "ratings");
            final int comments = b_2.b(query, "comments");
            final int awsStaticResourcePath = b_2.b(query, "awsStaticResourcePath");
            // Only the first row is read; if the query returns nothing, moveToFirst is false and
            // result stays null.
            if (query.moveToFirst()) {
                result = new ContentEntity();
                // Text columns follow one pattern: a SQL NULL sets the field to null, otherwise
                // getString fills it.
                if (query.isNull(id)) {
                    result.id = null;
                } else {
                    result.id = query.getString(id);
                }
                if (query.isNull(title)) {
                    result.title = null;
                } else {
                    result.title = query.getString(title);
                }
                // The date is read as a long and boxed, or left as null for SQL NULL, and the
                // result is passed to t0_2.B to produce the field value.
                result.releaseDate = t0_2.B(query.isNull(releaseDate) ? null : Long.valueOf(query.getLong(releaseDate)));
                // Integer columns such as published are read with getInt and have no isNull check,
                // unlike the text columns.
                result.published = query.getInt(published);
                // List-like and structured fields pass the raw column text, or null for SQL NULL,
                // to a converter in l_2, with a different converter for each column.
                result.countryFiltered = androidx.appcompat.widget.l_2.m0(query.isNull(countryFiltered) ? null : query.getString(countryFiltered));
                result.tags = androidx.appcompat.widget.l_2.k0(query.isNull(tags) ? null : query.getString(tags));
                if (query.isNull(description)) {
                    result.description = null;
                } else {
                    result.description = query.getString(description);
                }
                result.deviceFiltered = androidx.appcompat.widget.l_2.n0(query.isNull(deviceFiltered) ? null : query.getString(deviceFiltered));
                if (query.isNull(categoryName)) {
                    result.categoryName = null;
                } else {
                    result.categoryName = query.getString(categoryName);
                }
                result.subcategory = androidx.appcompat.widget.l_2.o0(query.isNull(subCategory) ? null : query.getString(subCategory));
                result.categoryCode = query.getInt(categoryCode);
                if (query.isNull(categoryId)) {
                    result.categoryId = null;
                } else {
                    result.categoryId = query.getString(categoryId);
                }
                result.censor = query.getInt(censor);
                result.videoAvailable = query.getInt(videoAvailable);
                if (query.isNull(ageGroup)) {
                    result.ageGroup = null;
                } else {
                    result.ageGroup = query.getString(ageGroup);
                }
                result.genre = androidx.appcompat.widget.l_2.l0(query.isNull(genre) ? null : query.getString(genre));
                if (query.isNull(director)) {
                    result.director = null;
                } else {
                    result.director = query.getString(director);
                }
                if (query.isNull(production)) {
                    result.production = null;
                } else {
                    result.production = query.getString(production);
                }
                result.freelyAvailable = query.getInt(freelyAvailable);
                result.authenticationNeeded = query.getInt(authenticationNeeded);
                if (query.isNull(portraitPosterIdSmall)) {
                    result.portraitPosterIdSmall = null;
                } else {
                    result.portraitPosterIdSmall = query.getString(portraitPosterIdSmall);
                }
                if (query.isNull(portraitPosterIdNormal)) {
                    result.portraitPosterIdNormal = null;
                } else {
                    result.portraitPosterIdNormal = query.getString(portraitPosterIdNormal);
                }
                if (query.isNull(landscapePosterIdSmall)) {
                    result.landscapePosterIdSmall = null;
                } else {
                    result.landscapePosterIdSmall = query.getString(landscapePosterIdSmall);
                }
                if (query.isNull(landscapePosterIdNormal)) {
                    result.landscapePosterIdNormal = null;
                } else {
                    result.landscapePosterIdNormal = query.getString(landscapePosterIdNormal);
                }
                result.trailerFileUrl = androidx.appcompat.widget.l_2.p0(query.isNull(trailerFileUrl) ? null : query.getString(trailerFileUrl));
                result.actors = androidx.appcompat.widget.l_2.u0(query.isNull(actors) ? null : query.getString(actors));
                result.trailerHide = query.getInt(trailerHide);
                result.numClicked = query.getInt(numClicked);
                result.numComments = query.getInt(numComments);
                result.ratings = androidx.appcompat.widget.l_2.t0(query.isNull(ratings) ? null : query.getString(ratings));
                result.comments = androidx.appcompat.widget.l_2.s0(query.isNull(comments) ? null : query.getString(comments));
                if (query.isNull(awsStaticResourcePath)) {
                    result.awsStaticResourcePath = null;
                } else {
                    result.awsStaticResourcePath = query.getString(awsStaticResourcePath);
                }
            }

        } finally {
            // The cursor is closed in finally, so it is released even if a converter or getter
            // throws while the row is mapped.
            query.close();
            // d() on the statement runs after the cursor is closed, on both the normal and the
            // exceptional path.
            sqlQuery.d();
        }
        return result;
    }

    /**
     * Builds a callable over published rows, newest release_date first, and hands it to
     * database.e.b together with the content_table name; the query runs inside that callable, not
     * here.
     */
    @Override
    public final w_2 observeAll() {
        return database.e.b(new String[]{"content_table"}, false, new ContentEntityCallable(this, v_2.b(0, "SELECT * FROM content_table where content_table.published =1  ORDER BY release_date DESC")));
    }

    /**
     * Same shape as observeAll, with one extra filter on ageGroup.
     */
    @Override
    public final w_2 observeCount() {
        // Keeps published rows whose ageGroup is not the text '18'; a row with a NULL ageGroup is
        // also left out, because NULL != '18' evaluates to NULL in SQL, not true.
        return database.e.b(new String[]{"content_table"}, false, new ContentEntityListCallable(this, v_2.b(0, "SELECT * FROM content_table where content_table.published =1 AND content_table.ageGroup != '18' ORDER BY release_date DESC")));
    }

    /**
     * Reads every row of content_table, published or not, into a new list; an empty table gives an
     * empty list, not null.
     */
    @Override
    public final ArrayList snapshot() {
        v_2 sqlQuery = v_2.b(0, "SELECT * FROM content_table");
        database.b();
        ArrayList arrayList;
        Cursor query = c_2.a(database, sqlQuery, false);
        try {
            int commonNameIndex = b_2.b(query, "_id");
            int titleIndex = b_2.b(query, "title");
            int releaseDateIndex = b_2.b(query, "release_date");
            int publishedIndex = b_2.b(query, "published");
            int countryFilteredIndex = b_2.b(query, "countryFiltered");
            int tagsIndex = b_2.b(query, "tags");
            int descriptionIndex = b_2.b(query, "description");
            int deviceFilteredIndex = b_2.b(query, "deviceFiltered");
            int categoryNameIndex = b_2.b(query, "categoryName");
            int subCategoryIndex = b_2.b(query, "subcategory");
            int categoryCodeIndex = b_2.b(query, "categoryCode");
            int categoryIdIndex = b_2.b(query, "categoryId");
            int censorIndex = b_2.b(query, "censor");
            int videoAvailableIndex = b_2.b(query, "videoAvailable");
            int ageGroupIndex = b_2.b(query, "ageGroup");
            int genreIndex = b_2.b(query, "genre");
            int directorIndex = b_2.b(query, "director");
            int productionIndex = b_2.b(query, "production");
            int freelyAvailableIndex = b_2.b(query, "freelyAvailable");
            int authenticationNeededIndex = b_2.b(query, "authenticationNeeded");
            int portraitPosterIdSmallIndex = b_2.b(query, "portraitPosterIdSmall");
            int portraitPosterIdNormalIndex = b_2.b(query, "portraitPosterIdNormal");
            int landscapePosterIdSmallIndex = b_2.b(query, "landscapePosterIdSmall");
            int landscapePosterIdNormalIndex = b_2.b(query, "landscapePosterIdNormal");
            int trailerFileUrlIndex = b_2.b(query, "trailerFileUrl");
            int actorIndex = b_2.b(query, "actors");
            int trailerHideIndex = b_2.b(query, "trailer_hide");
            int numClickedIndex = b_2.b(query, "numClicked");
            int numCommentsIndex = b_2.b(query, "numComments");
            int ratingsIndex = b_2.b(query, "ratings");
            int commentsIndex = b_2.b(query, "comments");
            int awsStaticResourcePathIndex = b_2.b(query, "awsStaticResourcePath");
            // The list is presized to the cursor's row count, so a 50-row table fills it without
            // any regrowth.
            arrayList = new ArrayList(query.getCount());
            // A new cursor sits before the first row, so moveToNext reaches row 0 first and the
            // loop ends after the last row.
            while (query.moveToNext()) {
                ContentEntity contentEntity = new ContentEntity();
                if (query.isNull(commonNameIndex)) {
                    contentEntity.id = null;
                } else {
                    contentEntity.id = query.getString(commonNameIndex);
                }
                if (query.isNull(titleIndex)) {
                    contentEntity.title = null;
                } else {
                    contentEntity.title = query.getString(titleIndex);
                }
                // Row fields use the same null handling and converters as findById; only the index
                // variable names differ.
                contentEntity.releaseDate = t0_2.B(query.isNull(releaseDateIndex) ? null : Long.valueOf(query.getLong(releaseDateIndex)));
                contentEntity.published = query.getInt(publishedIndex);
                contentEntity.countryFiltered = androidx.appcompat.widget.l_2.m0(query.isNull(countryFilteredIndex) ? null : query.getString(countryFilteredIndex));
                contentEntity.tags = androidx.appcompat.widget.l_2.k0(query.isNull(tagsIndex) ? null : query.getString(tagsIndex));
                if (query.isNull(descriptionIndex)) {
                    contentEntity.description = null;
                } else {
                    contentEntity.description = query.getString(descriptionIndex);
                }
                contentEntity.deviceFiltered = androidx.appcompat.widget.l_2.n0(query.isNull(deviceFilteredIndex) ? null : query.getString(deviceFilteredIndex));
                if (query.isNull(categoryNameIndex)) {
                    contentEntity.categoryName = null;
                } else {
                    contentEntity.categoryName = query.getString(categoryNameIndex);
                }
                contentEntity.subcategory = androidx.appcompat.widget.l_2.o0(query.isNull(subCategoryIndex) ? null : query.getString(subCategoryIndex));
                contentEntity.categoryCode = query.getInt(categoryCodeIndex);
                if (query.isNull(categoryIdIndex)) {
                    contentEntity.categoryId = null;
                } else {
                    contentEntity.categoryId = query.getString(categoryIdIndex);
                }
                contentEntity.censor = query.getInt(censorIndex);
                contentEntity.videoAvailable = query.getInt(videoAvailableIndex);
                if (query.isNull(ageGroupIndex)) {
                    contentEntity.ageGroup = null;
                } else {
                    contentEntity.ageGroup = query.getString(ageGroupIndex);
                }
                contentEntity.genre = androidx.appcompat.widget.l_2.l0(query.isNull(genreIndex) ? null : query.getString(genreIndex));
                if (query.isNull(directorIndex)) {
                    contentEntity.director = null;
                } else {
                    contentEntity.director = query.getString(directorIndex);
                }
                if (query.isNull(productionIndex)) {
                    contentEntity.production = null;
                } else {
                    contentEntity.production = query.getString(productionIndex);
                }
                contentEntity.freelyAvailable = query.getInt(freelyAvailableIndex);
                contentEntity.authenticationNeeded = query.getInt(authenticationNeededIndex);
                if (query.isNull(portraitPosterIdSmallIndex)) {
                    contentEntity.portraitPosterIdSmall = null;
                } else {
                    contentEntity.portraitPosterIdSmall = query.getString(portraitPosterIdSmallIndex);
                }
                if (query.isNull(portraitPosterIdNormalIndex)) {
                    contentEntity.portraitPosterIdNormal = null;
                } else {
                    contentEntity.portraitPosterIdNormal = query.getString(portraitPosterIdNormalIndex);
                }
                if (query.isNull(landscapePosterIdSmallIndex)) {
                    contentEntity.landscapePosterIdSmall = null;
                } else {
                    contentEntity.landscapePosterIdSmall = query.getString(landscapePosterIdSmallIndex);
                }
                if (query.isNull(landscapePosterIdNormalIndex)) {
                    contentEntity.landscapePosterIdNormal = null;
                } else {
                    contentEntity.landscapePosterIdNormal = query.getString(landscapePosterIdNormalIndex);
                }
                contentEntity.trailerFileUrl = androidx.appcompat.widget.l_2.p0(query.isNull(trailerFileUrlIndex) ? null : query.getString(trailerFileUrlIndex));
                contentEntity.actors = androidx.appcompat.widget.l_2.u0(query.isNull(actorIndex) ? null : query.getString(actorIndex));
                contentEntity.trailerHide = query.getInt(trailerHideIndex);
                contentEntity.numClicked = query.getInt(numClickedIndex);
                contentEntity.numComments = query.getInt(numCommentsIndex);
                contentEntity.ratings = androidx.appcompat.widget.l_2.t0(query.isNull(ratingsIndex) ? null : query.getString(ratingsIndex));
                contentEntity.comments = androidx.appcompat.widget.l_2.s0(query.isNull(commentsIndex) ? null : query.getString(commentsIndex));
                if (query.isNull(awsStaticResourcePathIndex)) {
                    contentEntity.awsStaticResourcePath = null;
                } else {
                    contentEntity.awsStaticResourcePath = query.getString(awsStaticResourcePathIndex);
                }
                // Each row gets a fresh entity, so the list never holds two references to one
                // object.
                arrayList.add(contentEntity);
            }
        } finally {
            // As in findById, close and then d() run even if mapping a row throws, and any rows
            // already added are discarded with the exception.
            query.close();
            sqlQuery.d();
        }
        return arrayList;
    }

    /**
     * Same statement and binding as findById, but the statement is handed to an ItemDetailQuery
     * callable instead of being run now.
     */
    @Override
    public final w_2 observeById(String contentId) {
        v_2 sqlQuery = v_2.b(1, "SELECT * FROM content_table WHERE content_table._id = ?");
        if (contentId == null) {
            sqlQuery.v0(1);
        } else {
            sqlQuery.w(1, contentId);
        }
        // The statement built here is stored in the callable, so it is not closed in this method.
        return database.e.b(new String[]{"content_table"}, false, new ItemDetailQuery(this,sqlQuery));
    }

    /**
     * Takes a caller-built a_2 query instead of SQL text; only content_table is listed as the
     * watched table.
     */
    @Override
    public final w_2 observeQuery(a_2 query) {
        return database.e.b(new String[]{"content_table"}, false, new ItemRowsQuery(this,query));
    }

    // Full-text search over published content through the ContentsFts table.
    @Override
    public final w_2 observeByKey(String key) {
        // The join keeps only rows with a ContentsFts entry whose _id matches, and the MATCH text
        // is bound at position 1.
        v_2 sqlQuery = v_2.b(1, "SELECT * FROM content_table JOIN ContentsFts ON (content_table._id = ContentsFts._id) WHERE ContentsFts MATCH ? AND content_table.published = 1");
        // A null key goes to v0 rather than w, the same branching as the id lookups.
        if (key == null) {
            sqlQuery.v0(1);
        } else {
            sqlQuery.w(1, key);
        }
        // Both joined tables are listed, and the flag is true here while every other observe* call
        // passes false.
        return database.e.b(new String[]{"content_table", "ContentsFts"}, true,new ItemListQuery(this,sqlQuery));
    }

    /**
     * Same arguments as observeQuery, with an ItemRowsQueryAlt callable in place of ItemRowsQuery.
     */
    @Override
    public final w_2 observeQueryCount(a_2 query) {
        return database.e.b(new String[]{"content_table"}, false,new ItemRowsQueryAlt(this, query));
    }

    // Maps the current cursor row to an entity, skipping columns the cursor does not contain.
    public static ContentEntity readContent(ContentDaoImpl _this, Cursor query) {
        // Android's getColumnIndex returns -1 for a missing column, and each later block tests for
        // that before reading.
        final int id = query.getColumnIndex("_id");
        final int title = query.getColumnIndex("title");
        final int releaseDate = query.getColumnIndex("release_date");
        final int published = query.getColumnIndex("published");
        final int countryFiltered = query.getColumnIndex("countryFiltered");
        final int tags = query.getColumnIndex("tags");
        final int description = query.getColumnIndex("description");
        final int deviceFiltered = query.getColumnIndex("deviceFiltered");
        final int categoryName = query.getColumnIndex("categoryName");
        final int subCategory = query.getColumnIndex("subcategory");
        final int categoryCode = query.getColumnIndex("categoryCode");
        final int categoryId = query.getColumnIndex("categoryId");
        final int censor = query.getColumnIndex("censor");
        final int videoAvailable = query.getColumnIndex("videoAvailable");
        final int ageGroup = query.getColumnIndex("ageGroup");
        final int genre = query.getColumnIndex("genre");
        final int director = query.getColumnIndex("director");
        final int production = query.getColumnIndex("production");
        final int freelyAvailable = query.getColumnIndex("freelyAvailable");
        final int authenticationNeeded = query.getColumnIndex("authenticationNeeded");
        final int portraitPosterIdSmall = query.getColumnIndex("portraitPosterIdSmall");
        final int portraitPosterIdNormal = query.getColumnIndex("portraitPosterIdNormal");
        final int landscapePosterIdSmall = query.getColumnIndex("landscapePosterIdSmall");
        final int landscapePosterIdNormal = query.getColumnIndex("landscapePosterIdNormal");
        final int trailerFileUrl = query.getColumnIndex("trailerFileUrl");
        final int actors = query.getColumnIndex("actors");
        final int trailerHide = query.getColumnIndex("trailer_hide");
        final int numClicked = query.getColumnIndex("numClicked");
        final int numComments = query.getColumnIndex("numComments");
        final int ratings = query.getColumnIndex("ratings");
        final int comments = query.getColumnIndex("comments");
        final int awsStaticResourcePath = query.getColumnIndex("awsStaticResourcePath");
        // Fields whose column is absent are never assigned, so they keep whatever value
        // ContentEntity's constructor gives them.
        ContentEntity contentEntity = new ContentEntity();
        // For a cursor holding only _id and title, just these first two blocks assign anything and
        // the other thirty are skipped.
        if (id != -1) {
            if (query.isNull(id)) {
                contentEntity.id = null;
            } else {
                contentEntity.id = query.getString(id);
            }
        }
        if (title != -1) {
            if (query.isNull(title)) {
                contentEntity.title = null;
            } else {
                contentEntity.title = query.getString(title);
            }
        }
        // Present columns use the same null handling and converters as findById, so an entity
        // mapped here matches one mapped there for the same full row.
        if (releaseDate != -1) {
            contentEntity.releaseDate = t0_2.B(query.isNull(releaseDate) ? null : Long.valueOf(query.getLong(releaseDate)));
        }
        if (published != -1) {
            // Integer columns still have no isNull check once present, the same as in findById and
            // snapshot.
            contentEntity.published = query.getInt(published);
        }
        if (countryFiltered != -1) {
            contentEntity.countryFiltered = androidx.appcompat.widget.l_2.m0(query.isNull(countryFiltered) ? null : query.getString(countryFiltered));
        }
        if (tags != -1) {
            contentEntity.tags = androidx.appcompat.widget.l_2.k0(query.isNull(tags) ? null : query.getString(tags));
        }
        if (description != -1) {
            if (query.isNull(description)) {
                contentEntity.description = null;
            } else {
                contentEntity.description = query.getString(description);
            }
        }
        if (deviceFiltered != -1) {
            contentEntity.deviceFiltered = androidx.appcompat.widget.l_2.n0(query.isNull(deviceFiltered) ? null : query.getString(deviceFiltered));
        }
        if (categoryName != -1) {
            if (query.isNull(categoryName)) {
                contentEntity.categoryName = null;
            } else {
                contentEntity.categoryName = query.getString(categoryName);
            }
        }
        if (subCategory != -1) {
            contentEntity.subcategory = androidx.appcompat.widget.l_2.o0(query.isNull(subCategory) ? null : query.getString(subCategory));
        }
        if (categoryCode != -1) {
            contentEntity.categoryCode = query.getInt(categoryCode);
        }
        if (categoryId != -1) {
            if (query.isNull(categoryId)) {
                contentEntity.categoryId = null;
            } else {
                contentEntity.categoryId = query.getString(categoryId);
            }
        }
        if (censor != -1) {
            contentEntity.censor = query.getInt(censor);
        }
        if (videoAvailable != -1) {
            contentEntity.videoAvailable = query.getInt(videoAvailable);
        }
        if (ageGroup != -1) {
            if (query.isNull(ageGroup)) {
                contentEntity.ageGroup = null;
            } else {
                contentEntity.ageGroup = query.getString(ageGroup);
            }
        }
        if (genre != -1) {
            contentEntity.genre = androidx.appcompat.widget.l_2.l0(query.isNull(genre) ? null : query.getString(genre));
        }
        if (director != -1) {
            if (query.isNull(director)) {
                contentEntity.director = null;
            } else {
                contentEntity.director = query.getString(director);
            }
        }
        if (production != -1) {
            if (query.isNull(production)) {
                contentEntity.production = null;
            } else {
                contentEntity.production = query.getString(production);
            }
        }
        if (freelyAvailable != -1) {
            contentEntity.freelyAvailable = query.getInt(freelyAvailable);
        }
        if (authenticationNeeded != -1) {
            contentEntity.authenticationNeeded = query.getInt(authenticationNeeded);
        }
        if (portraitPosterIdSmall != -1) {
            if (query.isNull(portraitPosterIdSmall)) {
                contentEntity.portraitPosterIdSmall = null;
            } else {
                contentEntity.portraitPosterIdSmall = query.getString(portraitPosterIdSmall);
            }
        }
        if (portraitPosterIdNormal != -1) {
            if (query.isNull(portraitPosterIdNormal)) {
                contentEntity.portraitPosterIdNormal = null;
            } else {
                contentEntity.portraitPosterIdNormal = query.getString(portraitPosterIdNormal);
            }
        }
        if (landscapePosterIdSmall != -1) {
            if (query.isNull(landscapePosterIdSmall)) {
                contentEntity.landscapePosterIdSmall = null;
            } else {
                contentEntity.landscapePosterIdSmall = query.getString(landscapePosterIdSmall);
            }
        }
        if (landscapePosterIdNormal != -1) {
            if (query.isNull(landscapePosterIdNormal)) {
                contentEntity.landscapePosterIdNormal = null;
            } else {
                contentEntity.landscapePosterIdNormal = query.getString(landscapePosterIdNormal);
            }
        }
        if (trailerFileUrl != -1) {
            contentEntity.trailerFileUrl = androidx.appcompat.widget.l_2.p0(query.isNull(trailerFileUrl) ? null : query.getString(trailerFileUrl));
        }
        if (actors != -1) {
            contentEntity.actors = androidx.appcompat.widget.l_2.u0(query.isNull(actors) ? null : query.getString(actors));
        }
        if (trailerHide != -1) {
            contentEntity.trailerHide = query.getInt(trailerHide);
        }
        if (numClicked != -1) {
            contentEntity.numClicked = query.getInt(numClicked);
        }
        if (numComments != -1) {
            contentEntity.numComments = query.getInt(numComments);
        }
        if (ratings != -1) {
            contentEntity.ratings = androidx.appcompat.widget.l_2.t0(query.isNull(ratings) ? null : query.getString(ratings));
        }
        if (comments != -1) {
            contentEntity.comments = androidx.appcompat.widget.l_2.s0(query.isNull(comments) ? null : query.getString(comments));
        }
        if (awsStaticResourcePath != -1) {
            if (query.isNull(awsStaticResourcePath)) {
                contentEntity.awsStaticResourcePath = null;
            } else {
                contentEntity.awsStaticResourcePath = query.getString(awsStaticResourcePath);
            }
        }
        // The cursor is neither moved nor closed here; the caller positions it on a row first and
        // keeps ownership of it.
        return contentEntity;
    }
}
