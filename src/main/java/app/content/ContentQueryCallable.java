/*
 * Runs one query and turns each result row into a SeasonGroup that pairs a ContentEntity built
 * from the row with the CategoryItem list kept for that row's _id. call() walks the cursor twice.
 * The first pass gathers every non-null _id into an ArrayMap of empty lists, and the dao's
 * loadSeasonsByContentIds is then given that map. The second pass builds the entities and reads
 * each row's list back from the map. The query object is held for the life of this callable, and
 * its d() is called only from finalize.
 */
package app.content;

import android.database.Cursor;

import androidx.appcompat.widget.l_2;
import androidx.collection.ArrayMap;

import app.model.CategoryItem;
import app.model.ContentEntity;
import relation.SeasonGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps each content row to a SeasonGroup holding that content and its seasons. The whole read,
 * including the season lookup, sits between database.c() and database.i().
 */
public final class ContentQueryCallable implements Callable<List<SeasonGroup>> {
    /**
     * Bound query that each call() runs; call() never calls d() on it, and that happens only in
     * finalize.
     */
    public final p4.v_2 query;
    /**
     * Supplies the database handle used at every step of call() and the loadSeasonsByContentIds
     * lookup that runs between the two passes.
     */
    public final ContentDao dao;

    /**
     * Only stores the two references; nothing runs until call().
     */
    public ContentQueryCallable(ContentDao contentDao,p4.v_2 query) {
        this.dao = contentDao;
        this.query = query;
    }

    /**
     * Returns one SeasonGroup per cursor row, in cursor order, so the list size equals the row
     * count and an empty result set gives an empty list. If any step throws, k() is skipped, but
     * the cursor is still closed and database.i() still runs, in that order.
     */
    @Override
    public final List<SeasonGroup> call() throws Exception {
        this.dao.database.c();
        try {
            final List<SeasonGroup> _result;
            // The third argument is true here, while the SeasonDaoImpl and SeasonQueryCallable
            // cursors pass false.
            final Cursor _cursor = r4.c_2.a(this.dao.database, this.query, true);
            try {
                // Column positions are resolved once by name and reused for every row of both
                // passes; the second pass relies on the same _id position as the first.
                final int _cursorIndexOfId = r4.b_2.b(_cursor, "_id");
                final int _cursorIndexOfTitle = r4.b_2.b(_cursor, "title");
                final int _cursorIndexOfReleaseDate = r4.b_2.b(_cursor, "release_date");
                final int _cursorIndexOfPublished = r4.b_2.b(_cursor, "published");
                final int _cursorIndexOfCountryFiltered = r4.b_2.b(_cursor, "countryFiltered");
                final int _cursorIndexOfTags = r4.b_2.b(_cursor, "tags");
                final int _cursorIndexOfDescription = r4.b_2.b(_cursor, "description");
                final int _cursorIndexOfDeviceFiltered = r4.b_2.b(_cursor, "deviceFiltered");
                final int _cursorIndexOfCategoryName = r4.b_2.b(_cursor, "categoryName");
                final int _cursorIndexOfSubcategory = r4.b_2.b(_cursor, "subcategory");
                final int _cursorIndexOfCategoryCode = r4.b_2.b(_cursor, "categoryCode");
                final int _cursorIndexOfCategoryId = r4.b_2.b(_cursor, "categoryId");
                final int _cursorIndexOfCensor = r4.b_2.b(_cursor, "censor");
                final int _cursorIndexOfVideoAvailable = r4.b_2.b(_cursor, "videoAvailable");
                final int _cursorIndexOfAgeGroup = r4.b_2.b(_cursor, "ageGroup");
                final int _cursorIndexOfGenre = r4.b_2.b(_cursor, "genre");
                final int _cursorIndexOfDirector = r4.b_2.b(_cursor, "director");
                final int _cursorIndexOfProduction = r4.b_2.b(_cursor, "production");
                final int _cursorIndexOfFreelyAvailable = r4.b_2.b(_cursor, "freelyAvailable");
                final int _cursorIndexOfAuthenticationNeeded = r4.b_2.b(_cursor, "authenticationNeeded");
                final int _cursorIndexOfPortraitPosterIdSmall = r4.b_2.b(_cursor, "portraitPosterIdSmall");
                final int _cursorIndexOfPortraitPosterIdNormal = r4.b_2.b(_cursor, "portraitPosterIdNormal");
                final int _cursorIndexOfLandscapePosterIdSmall = r4.b_2.b(_cursor, "landscapePosterIdSmall");
                final int _cursorIndexOfLandscapePosterIdNormal = r4.b_2.b(_cursor, "landscapePosterIdNormal");
                final int _cursorIndexOfTrailerFileUrl = r4.b_2.b(_cursor, "trailerFileUrl");
                final int _cursorIndexOfActors = r4.b_2.b(_cursor, "actors");
                final int _cursorIndexOfTrailerHide = r4.b_2.b(_cursor, "trailer_hide");
                final int _cursorIndexOfNumClicked = r4.b_2.b(_cursor, "numClicked");
                final int _cursorIndexOfNumComments = r4.b_2.b(_cursor, "numComments");
                final int _cursorIndexOfRatings = r4.b_2.b(_cursor, "ratings");
                final int _cursorIndexOfComments = r4.b_2.b(_cursor, "comments");
                final int _cursorIndexOfAwsStaticResourcePath = r4.b_2.b(_cursor, "awsStaticResourcePath");
                // Keyed by content _id with one list per distinct id, so two rows with the same
                // _id share a single list; a row whose _id is null gets no entry.
                final ArrayMap<String, ArrayList<CategoryItem>> _collectionseasons = new ArrayMap<String, ArrayList<CategoryItem>>();
                // This pass only collects keys; no entity is built yet.
                while (_cursor.moveToNext()) {
                    final String _tmpKey0;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey0 = _cursor.getString(_cursorIndexOfId);
                        // Reuses a list already created for an earlier row with the same id: ids
                        // A, B, A leave two keys, and A's list is created once.
                        ArrayList<CategoryItem> _tmpSeasonCollection= _collectionseasons.getOrDefault(_tmpKey0, null);
                        if (_tmpSeasonCollection== null) {
                            _tmpSeasonCollection= new ArrayList<CategoryItem>();
                            _collectionseasons.put(_tmpKey0, _tmpSeasonCollection);
                        }
                    }
                }
                // Rewinds to before the first row; without this the second moveToNext loop would
                // start past the end and produce an empty result.
                _cursor.moveToPosition(-1);
                // Runs after every key is known and before any SeasonGroup is built, so the lists
                // read in the second pass are whatever the map holds once this call returns.
                this.dao.loadSeasonsByContentIds(_collectionseasons);
                // The capacity is the row count, which is also the final size because every row
                // adds exactly one group.
                _result = new ArrayList<SeasonGroup>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ContentEntity _item;
                    // Only a row where all 32 mapped columns are null yields a null content; if
                    // even one column, such as ratings, is non-null, an entity is built and every
                    // field is filled as below.
                    if (_cursor.isNull(_cursorIndexOfId)&&_cursor.isNull(_cursorIndexOfTitle)&&_cursor.isNull(_cursorIndexOfReleaseDate)&&_cursor.isNull(_cursorIndexOfPublished)&&_cursor.isNull(_cursorIndexOfCountryFiltered)&&_cursor.isNull(_cursorIndexOfTags)&&_cursor.isNull(_cursorIndexOfDescription)&&_cursor.isNull(_cursorIndexOfDeviceFiltered)&&_cursor.isNull(_cursorIndexOfCategoryName)&&_cursor.isNull(_cursorIndexOfSubcategory)&&_cursor.isNull(_cursorIndexOfCategoryCode)&&_cursor.isNull(_cursorIndexOfCategoryId)&&_cursor.isNull(_cursorIndexOfCensor)&&_cursor.isNull(_cursorIndexOfVideoAvailable)&&_cursor.isNull(_cursorIndexOfAgeGroup)&&_cursor.isNull(_cursorIndexOfGenre)&&_cursor.isNull(_cursorIndexOfDirector)&&_cursor.isNull(_cursorIndexOfProduction)&&_cursor.isNull(_cursorIndexOfFreelyAvailable)&&_cursor.isNull(_cursorIndexOfAuthenticationNeeded)&&_cursor.isNull(_cursorIndexOfPortraitPosterIdSmall)&&_cursor.isNull(_cursorIndexOfPortraitPosterIdNormal)&&_cursor.isNull(_cursorIndexOfLandscapePosterIdSmall)&&_cursor.isNull(_cursorIndexOfLandscapePosterIdNormal)&&_cursor.isNull(_cursorIndexOfTrailerFileUrl)&&_cursor.isNull(_cursorIndexOfActors)&&_cursor.isNull(_cursorIndexOfTrailerHide)&&_cursor.isNull(_cursorIndexOfNumClicked)&&_cursor.isNull(_cursorIndexOfNumComments)&&_cursor.isNull(_cursorIndexOfRatings)&&_cursor.isNull(_cursorIndexOfComments)&&_cursor.isNull(_cursorIndexOfAwsStaticResourcePath)) {
                        // The group is still created and added below with content set to null, so
                        // callers always get one group per row.
                        _item = null;
                    } else {
                        _item = new ContentEntity();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item.id = null;
                        } else {
                            _item.id = _cursor.getString(_cursorIndexOfId);
                        }
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _item.title = null;
                        } else {
                            _item.title = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // The value is boxed as a Long so that a null release_date reaches
                        // f0.t0_2.B as null instead of being read through getLong.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfReleaseDate);
                        }
                        _item.releaseDate = f0.t0_2.B(_tmp);
                        // Integer columns such as published are read with getInt directly, without
                        // the isNull check that the string columns get.
                        _item.published = _cursor.getInt(_cursorIndexOfPublished);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCountryFiltered)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCountryFiltered);
                        }
                        // Each list-like column is read as a String, null when the column is null,
                        // and passed through its own l_2 conversion: m0 here, then k0, n0, o0, l0,
                        // p0, u0, t0 and s0 for the later columns.
                        _item.countryFiltered = l_2.m0(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfTags);
                        }
                        _item.tags = l_2.k0(_tmp_2);
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _item.description = null;
                        } else {
                            _item.description = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDeviceFiltered)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfDeviceFiltered);
                        }
                        _item.deviceFiltered = l_2.n0(_tmp_3);
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _item.categoryName = null;
                        } else {
                            _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfSubcategory);
                        }
                        _item.subcategory = l_2.o0(_tmp_4);
                        _item.categoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _item.categoryId = null;
                        } else {
                            _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        _item.censor = _cursor.getInt(_cursorIndexOfCensor);
                        _item.videoAvailable = _cursor.getInt(_cursorIndexOfVideoAvailable);
                        if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
                            _item.ageGroup = null;
                        } else {
                            _item.ageGroup = _cursor.getString(_cursorIndexOfAgeGroup);
                        }
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfGenre)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfGenre);
                        }
                        _item.genre = l_2.l0(_tmp_5);
                        if (_cursor.isNull(_cursorIndexOfDirector)) {
                            _item.director = null;
                        } else {
                            _item.director = _cursor.getString(_cursorIndexOfDirector);
                        }
                        if (_cursor.isNull(_cursorIndexOfProduction)) {
                            _item.production = null;
                        } else {
                            _item.production = _cursor.getString(_cursorIndexOfProduction);
                        }
                        _item.freelyAvailable = _cursor.getInt(_cursorIndexOfFreelyAvailable);
                        _item.authenticationNeeded = _cursor.getInt(_cursorIndexOfAuthenticationNeeded);
                        if (_cursor.isNull(_cursorIndexOfPortraitPosterIdSmall)) {
                            _item.portraitPosterIdSmall = null;
                        } else {
                            _item.portraitPosterIdSmall = _cursor.getString(_cursorIndexOfPortraitPosterIdSmall);
                        }
                        if (_cursor.isNull(_cursorIndexOfPortraitPosterIdNormal)) {
                            _item.portraitPosterIdNormal = null;
                        } else {
                            _item.portraitPosterIdNormal = _cursor.getString(_cursorIndexOfPortraitPosterIdNormal);
                        }
                        if (_cursor.isNull(_cursorIndexOfLandscapePosterIdSmall)) {
                            _item.landscapePosterIdSmall = null;
                        } else {
                            _item.landscapePosterIdSmall = _cursor.getString(_cursorIndexOfLandscapePosterIdSmall);
                        }
                        if (_cursor.isNull(_cursorIndexOfLandscapePosterIdNormal)) {
                            _item.landscapePosterIdNormal = null;
                        } else {
                            _item.landscapePosterIdNormal = _cursor.getString(_cursorIndexOfLandscapePosterIdNormal);
                        }
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfTrailerFileUrl)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfTrailerFileUrl);
                        }
                        _item.trailerFileUrl = l_2.p0(_tmp_6);
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfActors)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfActors);
                        }
                        _item.actors = l_2.u0(_tmp_7);
                        _item.trailerHide = _cursor.getInt(_cursorIndexOfTrailerHide);
                        _item.numClicked = _cursor.getInt(_cursorIndexOfNumClicked);
                        _item.numComments = _cursor.getInt(_cursorIndexOfNumComments);
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfRatings)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfRatings);
                        }
                        _item.ratings = l_2.t0(_tmp_9);
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfComments)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfComments);
                        }
                        _item.comments = l_2.s0(_tmp_10);
                        if (_cursor.isNull(_cursorIndexOfAwsStaticResourcePath)) {
                            _item.awsStaticResourcePath = null;
                        } else {
                            _item.awsStaticResourcePath = _cursor.getString(_cursorIndexOfAwsStaticResourcePath);
                        }
                    }
                    // Looked up again by the row's _id, so rows that share an _id get the very
                    // same list object from the map.
                    final ArrayList<CategoryItem> _tmpSeasonCollection1;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey_1;
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                        _tmpSeasonCollection1 = _collectionseasons.getOrDefault(_tmpKey_1, null);
                    } else {
                        _tmpSeasonCollection1 = null;
                    }
                    final ArrayList<CategoryItem> _tmpSeason;
                    // A null _id, or an id with no map entry, falls back to a fresh empty list, so
                    // categories is never null.
                    if (_tmpSeasonCollection1 != null) {
                        _tmpSeason = _tmpSeasonCollection1;
                    } else {
                        _tmpSeason = new ArrayList<CategoryItem>();
                    }
                    // content may be null here because of the all-null check above, while
                    // categories is always a list.
                    final SeasonGroup _item_1 = new SeasonGroup();
                    _item_1.content = _item;
                    _item_1.categories = _tmpSeason;
                    _result.add(_item_1);
                }
                // Reached only when both passes finish without throwing; an exception skips k(),
                // but the finally blocks still close the cursor and then call i().
                this.dao.database.k();
                return _result;
            } finally {
                // Closed before database.i() runs in the outer finally.
                _cursor.close();
            }
        } finally {
            this.dao.database.i();
        }
    }

    /**
     * d() on the query is called here, when the object is finalized, rather than at the end of
     * call(), so its timing follows garbage collection.
     */
    @Override
    public final void finalize() {
        this.query.d();
    }
}
