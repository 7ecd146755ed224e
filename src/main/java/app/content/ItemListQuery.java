/*
 * Maps every row of a prepared statement's result into a list of ContentEntity objects, bracketed
 * by calls on the handle held inside the given ContentDaoImpl. call() runs c() on that handle,
 * obtains a cursor from c_2.a, and resolves the column indexes once. It then copies each row the
 * same way ItemDetailQuery does and calls k() before returning. i() runs in an outer finally
 * whatever happens. The statement is held for the object's lifetime, and d() is called on it only
 * from finalize.
 */
package app.content;

import android.database.Cursor;

import androidx.appcompat.widget.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.ContentEntity;
import p4.v_2;
import r4.b_2;
import r4.c_2;

/**
 * Result query class for getting item list.
 */
public final class ItemListQuery implements Callable<List<ContentEntity>> {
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
  public ItemListQuery(final ContentDaoImpl database, final v_2 query) {
    // Both references are stored as given, so the ContentDaoImpl and the statement stay shared
    // with whoever created this query.
    this.database = database;
    this.query = query;
  }

  @Override
  public final void finalize() {
    // Reached only when this object is finalized; call() never calls d(), so every call() reuses
    // the same statement object.
    query.d();
  }

  /**
   * Runs the query in a transaction and maps every row.
   */
  @Override
  public List<ContentEntity> call() throws Exception {
    // c() runs before the outer try, so i() in its finally runs only if c() returned normally. k()
    // sits at the end of the inner try and is skipped when mapping throws, while i() still runs.
    database.database.c();
    try {
      // The cursor is closed in the inner finally, which completes before the outer finally calls
      // i().
      final Cursor cursor= c_2.a(database.database, query, false);
      try {
        // The names must match the statement's result columns; resolving the indexes before the
        // loop lets every row reuse them.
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
        // A second set of indexes is resolved for title, director, production, actors and _id,
        // names that were already resolved above, and it is used after the main mapping of each
        // row.
        final int indexColumnTitle = b_2.b(cursor, "title");
        final int indexColumnDirector = b_2.b(cursor, "director");
        final int indexColumnProduction = b_2.b(cursor, "production");
        final int indexColumnActors = b_2.b(cursor, "actors");
        final int indexColumnId = b_2.b(cursor, "_id");
        // getCount() sizes the list up front. For an empty result the loop body never runs, k()
        // still runs, and an empty list, not null, is returned.
        final List<ContentEntity> result= new ArrayList<ContentEntity>(cursor.getCount());
        // A cursor starts before its first row, so the first moveToNext lands on row 0 and the
        // loop ends after the last row.
        while(cursor.moveToNext()) {
          final ContentEntity entityItem;
          entityItem = new ContentEntity();
          if (cursor.isNull(columnTitleId)) {
            entityItem.id = null;
          }else {
            entityItem.id = cursor.getString(columnTitleId);
          }
          if (cursor.isNull(columnTitleTitle)) {
            entityItem.title = null;
          }else {
            entityItem.title = cursor.getString(columnTitleTitle);
          }
          // A NULL release date reaches f0.t0_2.B as null instead of being read as 0 by getLong.
          final Long timestamp= cursor.isNull(columnTitleReleaseDate) ? null : cursor.getLong(columnTitleReleaseDate);
          entityItem.releaseDate = f0.t0_2.B(timestamp);
          // Integer fields are read with getInt and no null check, so they always receive a
          // number.
          entityItem.published = cursor.getInt(columnTitlePublished);
          // Each list-like column passes its text, or null for SQL NULL, through its own l_2
          // method; ItemDetailQuery uses the same method for each field.
          final String json0= cursor.isNull(columnTitleCountryFiltered) ? null : cursor.getString(columnTitleCountryFiltered);
          entityItem.countryFiltered = l_2.m0(json0);
          final String json1= cursor.isNull(columnTitleTags) ? null : cursor.getString(columnTitleTags);
          entityItem.tags = l_2.k0(json1);
          if (cursor.isNull(columnTitleDescription)) {
            entityItem.description = null;
          }else {
            entityItem.description = cursor.getString(columnTitleDescription);
          }
          final String json2= cursor.isNull(columnTitleDeviceFiltered) ? null : cursor.getString(columnTitleDeviceFiltered);
          entityItem.deviceFiltered = l_2.n0(json2);
          if (cursor.isNull(columnTitleCategoryName)) {
            entityItem.categoryName = null;
          }else {
            entityItem.categoryName = cursor.getString(columnTitleCategoryName);
          }
          final String json3= cursor.isNull(columnTitleSubcategory) ? null : cursor.getString(columnTitleSubcategory);
          entityItem.subcategory = l_2.o0(json3);
          entityItem.categoryCode = cursor.getInt(columnTitleCategoryCode);
          if (cursor.isNull(columnTitleCategoryId)) {
            entityItem.categoryId = null;
          }else {
            entityItem.categoryId = cursor.getString(columnTitleCategoryId);
          }
          entityItem.censor = cursor.getInt(columnTitleCensor);
          entityItem.videoAvailable = cursor.getInt(columnTitleVideoAvailable);
          if (cursor.isNull(columnTitleAgeGroup)) {
            entityItem.ageGroup = null;
          }else {
            entityItem.ageGroup = cursor.getString(columnTitleAgeGroup);
          }
          final String json4= cursor.isNull(columnTitleGenre) ? null : cursor.getString(columnTitleGenre);
          entityItem.genre = l_2.l0(json4);
          if (cursor.isNull(columnTitleDirector)) {
            entityItem.director = null;
          }else {
            entityItem.director = cursor.getString(columnTitleDirector);
          }
          if (cursor.isNull(columnTitleProduction)) {
            entityItem.production = null;
          }else {
            entityItem.production = cursor.getString(columnTitleProduction);
          }
          entityItem.freelyAvailable = cursor.getInt(columnTitleFreelyAvailable);
          entityItem.authenticationNeeded = cursor.getInt(columnTitleAuthenticationNeeded);
          if (cursor.isNull(columnTitlePortraitPosterIdSmall)) {
            entityItem.portraitPosterIdSmall = null;
          }else {
            entityItem.portraitPosterIdSmall = cursor.getString(columnTitlePortraitPosterIdSmall);
          }
          if (cursor.isNull(columnTitlePortraitPosterIdNormal)) {
            entityItem.portraitPosterIdNormal = null;
          }else {
            entityItem.portraitPosterIdNormal = cursor.getString(columnTitlePortraitPosterIdNormal);
          }
          if (cursor.isNull(columnTitleLandscapePosterIdSmall)) {
            entityItem.landscapePosterIdSmall = null;
          }else {
            entityItem.landscapePosterIdSmall = cursor.getString(columnTitleLandscapePosterIdSmall);
          }
          if (cursor.isNull(columnTitleLandscapePosterIdNormal)) {
            entityItem.landscapePosterIdNormal = null;
          }else {
            entityItem.landscapePosterIdNormal = cursor.getString(columnTitleLandscapePosterIdNormal);
          }
          final String json5= cursor.isNull(columnTitleTrailerFileUrl) ? null : cursor.getString(columnTitleTrailerFileUrl);
          entityItem.trailerFileUrl = l_2.p0(json5);
          final String json6= cursor.isNull(columnTitleActors) ? null : cursor.getString(columnTitleActors);
          entityItem.actors = l_2.u0(json6);
          entityItem.trailerHide = cursor.getInt(columnTitleTrailerHide);
          entityItem.numClicked = cursor.getInt(columnTitleNumClicked);
          entityItem.numComments = cursor.getInt(columnTitleNumComments);
          final String json7= cursor.isNull(columnTitleRatings) ? null : cursor.getString(columnTitleRatings);
          entityItem.ratings = l_2.t0(json7);
          final String json8= cursor.isNull(columnTitleComments) ? null : cursor.getString(columnTitleComments);
          entityItem.comments = l_2.s0(json8);
          if (cursor.isNull(columnTitleAwsStaticResourcePath)) {
            entityItem.awsStaticResourcePath = null;
          }else {
            entityItem.awsStaticResourcePath = cursor.getString(columnTitleAwsStaticResourcePath);
          }
          // These writes run after the full mapping, so title, director, production, actors and id
          // end up holding the values read through the second set of indexes; actors is passed
          // through l_2.u0 a second time.
          if (cursor.isNull(indexColumnTitle)) {
            entityItem.title = null;
          }else {
            entityItem.title = cursor.getString(indexColumnTitle);
          }
          if (cursor.isNull(indexColumnDirector)) {
            entityItem.director = null;
          }else {
            entityItem.director = cursor.getString(indexColumnDirector);
          }
          if (cursor.isNull(indexColumnProduction)) {
            entityItem.production = null;
          }else {
            entityItem.production = cursor.getString(indexColumnProduction);
          }
          final String json9= cursor.isNull(indexColumnActors) ? null : cursor.getString(indexColumnActors);
          entityItem.actors = l_2.u0(json9);
          if (cursor.isNull(indexColumnId)) {
            entityItem.id = null;
          }else {
            entityItem.id = cursor.getString(indexColumnId);
          }
          // Entities are added in cursor order, so the list keeps whatever ordering the statement
          // produces.
          result.add(entityItem);
        }
        // k() is reached only after every row has been mapped without an exception.
        database.database.k();
        return result;
      }finally {
        cursor.close();
      }
    }finally {
      database.database.i();
    }
  }
}
