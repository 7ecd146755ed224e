/*
 * Runs a stored query statement against the owning ContentDaoImpl's database and builds a
 * ContentEntity from each cursor row, with the same column-to-field mapping as
 * ContentEntityCallable. Column positions are found by name once per call, then each row is
 * copied. Text columns keep NULL as null, integer columns are read directly, and structured text
 * columns go through l_2 converters. The cursor is closed whether the mapping finishes or throws.
 * The statement is never released by call(), and it reaches its d() method only if the object is
 * finalized.
 */
package app.content;

import android.database.Cursor;

import f0.t0_2;
import app.model.ContentEntity;
import p4.v_2;
import r4.b_2;
import r4.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContentEntityListCallable implements Callable<List<ContentEntity>> {
  /**
   * Statement run on every call(); it is kept after each run and passed to d() only from
   * finalize().
   */
  public final v_2 statement;

  /**
   * Only its database field is used, as the first argument to c_2.a.
   */
  public final ContentDaoImpl owner;

  @Override
  public final void finalize() {
    // Finalization is not guaranteed by Java, so this d() call may come late or never.
    this.statement.d();
  }

  @Override
  public List<ContentEntity> call() throws Exception {
    // Cursor for the statement; the try that follows guarantees close() on both normal return and
    // exception.
    final Cursor _cursor = c_2.a(owner.database, statement, false);
    try {
      // Looking up all indexes before iterating means one name lookup per column per call, not per
      // row; every name must exist in the statement's result columns.
      final int _cursorIndexOfId = b_2.b(_cursor, "_id");
      final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
      final int _cursorIndexOfReleaseDate = b_2.b(_cursor, "release_date");
      final int _cursorIndexOfPublished = b_2.b(_cursor, "published");
      final int _cursorIndexOfCountryFiltered = b_2.b(_cursor, "countryFiltered");
      final int _cursorIndexOfTags = b_2.b(_cursor, "tags");
      final int _cursorIndexOfDescription = b_2.b(_cursor, "description");
      final int _cursorIndexOfDeviceFiltered = b_2.b(_cursor, "deviceFiltered");
      final int _cursorIndexOfCategoryName = b_2.b(_cursor, "categoryName");
      final int _cursorIndexOfSubcategory = b_2.b(_cursor, "subcategory");
      final int _cursorIndexOfCategoryCode = b_2.b(_cursor, "categoryCode");
      final int _cursorIndexOfCategoryId = b_2.b(_cursor, "categoryId");
      final int _cursorIndexOfCensor = b_2.b(_cursor, "censor");
      final int _cursorIndexOfVideoAvailable = b_2.b(_cursor, "videoAvailable");
      final int _cursorIndexOfAgeGroup = b_2.b(_cursor, "ageGroup");
      final int _cursorIndexOfGenre = b_2.b(_cursor, "genre");
      final int _cursorIndexOfDirector = b_2.b(_cursor, "director");
      final int _cursorIndexOfProduction = b_2.b(_cursor, "production");
      final int _cursorIndexOfFreelyAvailable = b_2.b(_cursor, "freelyAvailable");
      final int _cursorIndexOfAuthenticationNeeded = b_2.b(_cursor, "authenticationNeeded");
      final int _cursorIndexOfPortraitPosterIdSmall = b_2.b(_cursor, "portraitPosterIdSmall");
      final int _cursorIndexOfPortraitPosterIdNormal = b_2.b(_cursor, "portraitPosterIdNormal");
      final int _cursorIndexOfLandscapePosterIdSmall = b_2.b(_cursor, "landscapePosterIdSmall");
      final int _cursorIndexOfLandscapePosterIdNormal = b_2.b(_cursor, "landscapePosterIdNormal");
      final int _cursorIndexOfTrailerFileUrl = b_2.b(_cursor, "trailerFileUrl");
      final int _cursorIndexOfActors = b_2.b(_cursor, "actors");
      // Column trailer_hide feeds trailerHide, and numClicked and numComments feed the click and
      // comment counts, so these three index names do not match their columns.
      final int _cursorIndexOfHide = b_2.b(_cursor, "trailer_hide");
      final int _cursorIndexOfClickCount = b_2.b(_cursor, "numClicked");
      final int _cursorIndexOfCommentCount = b_2.b(_cursor, "numComments");
      final int _cursorIndexOfRatings = b_2.b(_cursor, "ratings");
      final int _cursorIndexOfComments = b_2.b(_cursor, "comments");
      final int _cursorIndexOfAwsStaticResourcePath = b_2.b(_cursor, "awsStaticResourcePath");
      // Capacity equals the row count, so an empty result gives an empty list rather than null.
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      // moveToNext returns false once past the last row, so each row is visited exactly once,
      // starting from the first.
      while(_cursor.moveToNext()) {
        final ContentEntity _item;
        _item = new ContentEntity();
        // For plain text fields, isNull decides between null and getString, so NULL cells map to
        // null explicitly.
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
        // Release date is read into a nullable Long first, so a NULL cell reaches t0_2.B as null
        // instead of as a number.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfReleaseDate);
        }
        _item.releaseDate = t0_2.B(_tmp);
        // Integer fields such as published use getInt without a null check; the result for a NULL
        // cell depends on the cursor.
        _item.published = _cursor.getInt(_cursorIndexOfPublished);
        // Structured fields are read as strings that may be null and then turned into field values
        // by the l_2 converter for that column.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCountryFiltered)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCountryFiltered);
        }
        _item.countryFiltered = androidx.appcompat.widget.l_2.m0(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTags);
        }
        _item.tags = androidx.appcompat.widget.l_2.k0(_tmp_2);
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
        _item.deviceFiltered = androidx.appcompat.widget.l_2.n0(_tmp_3);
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
        _item.subcategory = androidx.appcompat.widget.l_2.o0(_tmp_4);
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
        _item.genre = androidx.appcompat.widget.l_2.l0(_tmp_5);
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
        _item.trailerFileUrl = androidx.appcompat.widget.l_2.p0(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfActors)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfActors);
        }
        // The converters u0, t0 and s0 read the columns that ContentUpdateAdapter writes with z0,
        // y0 and x0.
        _item.actors = androidx.appcompat.widget.l_2.u0(_tmp_7);
        _item.trailerHide = _cursor.getInt(_cursorIndexOfHide);
        _item.numClicked = _cursor.getInt(_cursorIndexOfClickCount);
        _item.numComments = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfRatings)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfRatings);
        }
        _item.ratings = androidx.appcompat.widget.l_2.t0(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfComments);
        }
        _item.comments = androidx.appcompat.widget.l_2.s0(_tmp_9);
        if (_cursor.isNull(_cursorIndexOfAwsStaticResourcePath)) {
          _item.awsStaticResourcePath = null;
        } else {
          _item.awsStaticResourcePath = _cursor.getString(_cursorIndexOfAwsStaticResourcePath);
        }
        // Items are added in the order the cursor delivers rows.
        _result.add(_item);
      }
      // The return value is computed before finally closes the cursor, and each item already holds
      // its own values.
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Stores the owner and statement without running anything.
   */
  public ContentEntityListCallable(ContentDaoImpl owner, v_2 statement) {
    this.owner = owner;
    this.statement = statement;
  }
}
