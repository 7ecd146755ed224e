/*
 * Maps at most one row of a prepared statement's result into a ContentEntity, packaged as a
 * Callable. call() takes the statement held in query and obtains a cursor from c_2.a against the
 * handle stored inside the given ContentDaoImpl. It resolves an index for every column name and
 * copies the first row field by field. Nullable text columns become null fields, integer columns
 * are read directly, and list-like columns pass through l_2 methods. The statement is kept for the
 * object's lifetime; d() is called on it only from finalize, and call() itself never calls it.
 */
package app.content;

import android.database.Cursor;

import androidx.appcompat.widget.l_2;

import java.util.concurrent.Callable;

import app.model.ContentEntity;
import p4.v_2;
import r4.b_2;
import r4.c_2;

/**
 * Result query class for getting an item detail.
 */
public final class ItemDetailQuery implements Callable<ContentEntity> {
  /**
   * Reference to database access object.
   */
  public final ContentDaoImpl database;

  /**
   * Reference to query object.
   */
  public final v_2 query;

  /**
   * Creates the query for the given access object and statement.
   */
  public ItemDetailQuery(final ContentDaoImpl database, final v_2 query) {
    // Both arguments are stored as given and neither is checked for null here, so a null only
    // surfaces when call() or finalize uses it.
    this.database = database;
    this.query = query;
  }

  @Override
  public final void finalize() {
    // This is the only place d() is called on the statement, so every call() on this instance
    // works with the same statement object.
    query.d();
  }

  /**
   * Runs the query and maps the first row, or returns null if there is none.
   */
  @Override
  public ContentEntity call() throws Exception {
    // The cursor is obtained before the try, so if c_2.a throws there is nothing to close; once it
    // exists, the finally block closes it on every path, including exceptions thrown while
    // mapping.
    final Cursor cursor= c_2.a(database.database, query, false);
    ContentEntity result;
    try {
      // Each name is resolved to an index once, before any row is read, and those indexes feed
      // every getter below; the names must match the result columns of the statement in query.
      final int columnTitleId = b_2.b(cursor, "_id");
      final int columnTitleTitle = b_2.b(cursor, "title");
      final int columnTitleReleaseDate = b_2.b(cursor, "release_date");
      final int columnTitlePublished = b_2.b(cursor, "published");
      final int columnTitleCountryFiltered = b_2.b(cursor, "countryFiltered");
      final int columnTitleTags = b_2.b(cursor, "tags");
      final int columnTitleDescription = b_2.b(cursor, "description");
      final int columnTitleDeviceFiltered = b_2.b(cursor, "deviceFiltered");
      final int columnTitleCategoryName = b_2.b(cursor, "categoryName");
      final int columnTitleSubcategory = b_2.b(cursor, "subcategory");
      final int columnTitleCategoryCode = b_2.b(cursor, "categoryCode");
      final int columnTitleCategoryId = b_2.b(cursor, "categoryId");
      final int columnTitleCensor = b_2.b(cursor, "censor");
      final int columnTitleVideoAvailable = b_2.b(cursor, "videoAvailable");
      final int columnTitleAgeGroup = b_2.b(cursor, "ageGroup");
      final int columnTitleGenre = b_2.b(cursor, "genre");
      final int columnTitleDirector = b_2.b(cursor, "director");
      final int columnTitleProduction = b_2.b(cursor, "production");
      final int columnTitleFreelyAvailable = b_2.b(cursor, "freelyAvailable");
      final int columnTitleAuthenticationNeeded = b_2.b(cursor, "authenticationNeeded");
      final int columnTitlePortraitPosterIdSmall = b_2.b(cursor, "portraitPosterIdSmall");
      final int columnTitlePortraitPosterIdNormal = b_2.b(cursor, "portraitPosterIdNormal");
      final int columnTitleLandscapePosterIdSmall = b_2.b(cursor, "landscapePosterIdSmall");
      final int columnTitleLandscapePosterIdNormal = b_2.b(cursor, "landscapePosterIdNormal");
      final int columnTitleTrailerFileUrl = b_2.b(cursor, "trailerFileUrl");
      final int columnTitleActors = b_2.b(cursor, "actors");
      final int columnTitleTrailerHide = b_2.b(cursor, "trailer_hide");
      final int columnTitleNumClicked = b_2.b(cursor, "numClicked");
      final int columnTitleNumComments = b_2.b(cursor, "numComments");
      final int columnTitleRatings = b_2.b(cursor, "ratings");
      final int columnTitleComments = b_2.b(cursor, "comments");
      final int columnTitleAwsStaticResourcePath = b_2.b(cursor, "awsStaticResourcePath");
      // moveToFirst is false for an empty result, which makes call() return null; when there are
      // several rows, only the first is mapped and the rest are ignored.
      if(cursor.moveToFirst()) {
        final ContentEntity entityTitle= new ContentEntity();
        // Text columns all follow this pattern: SQL NULL leaves the field null, and anything else
        // is read with getString.
        if (cursor.isNull(columnTitleId)) {
          entityTitle.id = null;
        }else {
          entityTitle.id = cursor.getString(columnTitleId);
        }
        if (cursor.isNull(columnTitleTitle)) {
          entityTitle.title = null;
        }else {
          entityTitle.title = cursor.getString(columnTitleTitle);
        }
        // The release date is read as a boxed Long, so a NULL column reaches f0.t0_2.B as null
        // rather than as 0; whatever B returns, including for null, is stored.
        final Long timestamp= cursor.isNull(columnTitleReleaseDate) ? null : cursor.getLong(columnTitleReleaseDate);
        entityTitle.releaseDate = f0.t0_2.B(timestamp);
        // Integer columns such as published are read with getInt and no null check, so the field
        // always gets a number; for a NULL column that number is whatever the Cursor
        // implementation returns.
        entityTitle.published = cursor.getInt(columnTitlePublished);
        // The column's text, or null for SQL NULL, goes to l_2.m0 and its result is stored; each
        // such column below uses its own l_2 method (k0, n0, o0, l0, p0, u0, t0, s0), so changing
        // a field's type means changing its matching method.
        final String json0= cursor.isNull(columnTitleCountryFiltered) ? null : cursor.getString(columnTitleCountryFiltered);
        entityTitle.countryFiltered = l_2.m0(json0);
        final String json1= cursor.isNull(columnTitleTags) ? null : cursor.getString(columnTitleTags);
        entityTitle.tags = l_2.k0(json1);
        if (cursor.isNull(columnTitleDescription)) {
          entityTitle.description = null;
        }else {
          entityTitle.description = cursor.getString(columnTitleDescription);
        }
        final String json2= cursor.isNull(columnTitleDeviceFiltered) ? null : cursor.getString(columnTitleDeviceFiltered);
        entityTitle.deviceFiltered = l_2.n0(json2);
        if (cursor.isNull(columnTitleCategoryName)) {
          entityTitle.categoryName = null;
        }else {
          entityTitle.categoryName = cursor.getString(columnTitleCategoryName);
        }
        final String json3= cursor.isNull(columnTitleSubcategory) ? null : cursor.getString(columnTitleSubcategory);
        entityTitle.subcategory = l_2.o0(json3);
        // categoryCode and categoryId are separate columns read with different getters: the first
        // as an int without a null check, the second as nullable text.
        entityTitle.categoryCode = cursor.getInt(columnTitleCategoryCode);
        if (cursor.isNull(columnTitleCategoryId)) {
          entityTitle.categoryId = null;
        }else {
          entityTitle.categoryId = cursor.getString(columnTitleCategoryId);
        }
        entityTitle.censor = cursor.getInt(columnTitleCensor);
        entityTitle.videoAvailable = cursor.getInt(columnTitleVideoAvailable);
        if (cursor.isNull(columnTitleAgeGroup)) {
          entityTitle.ageGroup = null;
        }else {
          entityTitle.ageGroup = cursor.getString(columnTitleAgeGroup);
        }
        final String json4= cursor.isNull(columnTitleGenre) ? null : cursor.getString(columnTitleGenre);
        entityTitle.genre = l_2.l0(json4);
        if (cursor.isNull(columnTitleDirector)) {
          entityTitle.director = null;
        }else {
          entityTitle.director = cursor.getString(columnTitleDirector);
        }
        if (cursor.isNull(columnTitleProduction)) {
          entityTitle.production = null;
        }else {
          entityTitle.production = cursor.getString(columnTitleProduction);
        }
        entityTitle.freelyAvailable = cursor.getInt(columnTitleFreelyAvailable);
        entityTitle.authenticationNeeded = cursor.getInt(columnTitleAuthenticationNeeded);
        if (cursor.isNull(columnTitlePortraitPosterIdSmall)) {
          entityTitle.portraitPosterIdSmall = null;
        }else {
          entityTitle.portraitPosterIdSmall = cursor.getString(columnTitlePortraitPosterIdSmall);
        }
        if (cursor.isNull(columnTitlePortraitPosterIdNormal)) {
          entityTitle.portraitPosterIdNormal = null;
        }else {
          entityTitle.portraitPosterIdNormal = cursor.getString(columnTitlePortraitPosterIdNormal);
        }
        if (cursor.isNull(columnTitleLandscapePosterIdSmall)) {
          entityTitle.landscapePosterIdSmall = null;
        }else {
          entityTitle.landscapePosterIdSmall = cursor.getString(columnTitleLandscapePosterIdSmall);
        }
        if (cursor.isNull(columnTitleLandscapePosterIdNormal)) {
          entityTitle.landscapePosterIdNormal = null;
        }else {
          entityTitle.landscapePosterIdNormal = cursor.getString(columnTitleLandscapePosterIdNormal);
        }
        final String json5= cursor.isNull(columnTitleTrailerFileUrl) ? null : cursor.getString(columnTitleTrailerFileUrl);
        entityTitle.trailerFileUrl = l_2.p0(json5);
        final String json6= cursor.isNull(columnTitleActors) ? null : cursor.getString(columnTitleActors);
        entityTitle.actors = l_2.u0(json6);
        entityTitle.trailerHide = cursor.getInt(columnTitleTrailerHide);
        entityTitle.numClicked = cursor.getInt(columnTitleNumClicked);
        entityTitle.numComments = cursor.getInt(columnTitleNumComments);
        final String json7= cursor.isNull(columnTitleRatings) ? null : cursor.getString(columnTitleRatings);
        entityTitle.ratings = l_2.t0(json7);
        final String json8= cursor.isNull(columnTitleComments) ? null : cursor.getString(columnTitleComments);
        entityTitle.comments = l_2.s0(json8);
        if (cursor.isNull(columnTitleAwsStaticResourcePath)) {
          entityTitle.awsStaticResourcePath = null;
        }else {
          entityTitle.awsStaticResourcePath = cursor.getString(columnTitleAwsStaticResourcePath);
        }
        // result is assigned only after every field is set, so an exception part way through the
        // row propagates instead of returning a half-filled entity.
        result = entityTitle;
      }else {
        result= null;
      }
      return result;
    }finally {
      cursor.close();
    }
  }
}
