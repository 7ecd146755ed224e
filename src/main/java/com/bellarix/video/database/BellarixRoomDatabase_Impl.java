/*
 * Sets up the SQLite schema for content, episodes, seasons, categories, posters, downloads, reels,
 * search history and watch progress, and hands out a data-access object through each of 19
 * getters. The callback built in e has two steps: a runs the CREATE statements for 20 tables plus
 * a bookkeeping table, and b builds an expected description of each table and compares it with the
 * description that r4.e_2.a or r4.d_2.b returns for the open database, stopping at the first
 * difference. d passes the same 20 table names, and the link from the full-text table to its
 * source table, to the object it builds. h, g and f return fixed collections. Each getter keeps
 * its object in a volatile field, reads it without a lock, and builds it on first use under this
 * object's monitor.
 */
package com.bellarix.video.database;

import android.content.Context;

import androidx.room.migration.AutoMigrationSpec;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import p4.i;
import p4.u_2;

import app.content.BaseCategoryDao;
import app.content.BaseDao;
import app.content.BaseQueryDao;
import app.content.CategoryDao;
import app.content.CategoryDaoImpl;
import app.content.ContentDao;
import app.content.ContentDaoImpl;
import app.content.ContentSearchDao;
import app.content.ContentSearchDaoImpl;
import app.content.ContinueWatchDaoBase;
import app.content.ContinueWatchDaoImpl;
import app.content.DownloadDao;
import app.content.DownloadDaoBase;
import app.content.DownloadsDaoImpl;
import app.content.DrmInfoDao;
import app.content.DrmInfoDaoBase;
import app.content.EmptyDaoBase;
import app.content.EpisodeDao;
import app.content.ListingDao;
import app.content.MainSubCategoryDao;
import app.content.ObservableSupplier;
import app.content.PackageDao;
import app.content.PackageDaoImpl;
import app.content.PosterCleaner;
import app.content.PosterDao;
import app.content.ReelDao;
import app.content.ReelDaoImpl;
import app.content.RecentSearchDaoBase;
import app.content.RecentSearchDaoImpl;
import app.content.SearchCacheDao;
import app.content.SeasonDao;
import app.content.SeasonDaoImpl;
import app.content.SpecialCategoryDao;
import app.content.SpecialCategoryDaoImpl;
import app.content.StatementProvider;
import app.content.SubcategoryDao;
import app.content.WatchDao;
import cache.SearchCacheDaoImpl;
import util.StringUtils;

public final class BellarixRoomDatabase_Impl extends BellarixRoomDatabase {
  /**
   * Assigned in the static block instead of at the declaration, so it is not a compile-time
   * constant. Other classes that read it load the value, 0, at run time rather than copying the
   * number into their own code when they compile.
   */
  public static final int RESERVED;

  static {
    RESERVED = 0;
  }

  /**
   * Holds the object built by C(). It is volatile so that a thread that reads it as non-null
   * outside the lock also sees the fully built EpisodeDao. It stays null until C() is first
   * called, and no code in this class resets it.
   */
  public volatile EpisodeDao _episodeDao;

  /**
   * Holds the object for v(). The field's type is SeasonDaoImpl, while v() declares SeasonDao as
   * its return type.
   */
  public volatile SeasonDaoImpl _seasonDao;

  /**
   * Holds the object for E(). E() declares BaseDao as its return type, so callers see only that
   * type.
   */
  public volatile WatchDao _watchDao;

  /**
   * Holds the object for m(). The field is typed CategoryDaoImpl, while m() returns it as
   * BaseCategoryDao.
   */
  public volatile CategoryDaoImpl _categoryDao;

  /**
   * Holds the object for D(), which returns it as EmptyDaoBase.
   */
  public volatile SubcategoryDao _subcategoryDao;

  /**
   * Holds the object for y(), which returns it as PosterCleaner.
   */
  public volatile PosterDao _posterDao;

  /**
   * Holds the object for o(), which returns it as ContentSearchDao. This is a different field and
   * a different instance from _listingDao, even though the names are alike.
   */
  public volatile ContentDao _contentDao;

  /**
   * Holds the object for t(), which returns it as BaseQueryDao.
   */
  public volatile DownloadDao _downloadDao;

  /**
   * Holds the object for u(), which returns it as DrmInfoDaoBase.
   */
  public volatile DrmInfoDao _drmInfoDao;

  /**
   * Holds the object for s(). Its type comes from the cache package, not from app.content like the
   * rest.
   */
  public volatile SearchCacheDaoImpl _searchCacheDao;

  /**
   * Holds the object for z(), which returns it as RecentSearchDaoBase.
   */
  public volatile RecentSearchDaoImpl _recentSearchDao;

  /**
   * Holds the object for n(), which returns it as StatementProvider.
   */
  public volatile ContentSearchDaoImpl _contentSearchDao;

  /**
   * Holds the object for x(), which returns it as ObservableSupplier.
   */
  public volatile DownloadsDaoImpl _downloadsDao;

  /**
   * Holds the object for B(). The constructor receives this database.
   */
  public volatile ReelDaoImpl _reelDao;

  /**
   * Holds the object for A(). It is the only cached object here that is built without a reference
   * to this database.
   */
  public volatile SpecialCategoryDaoImpl _specialCategoryDao;

  /**
   * Holds the object for q(), which returns it as PackageDao.
   */
  public volatile PackageDaoImpl _packageDao;

  /**
   * Holds the object for r(), which returns it as ContinueWatchDaoBase.
   */
  public volatile ContinueWatchDaoImpl _continueWatchDao;

  /**
   * Holds the object for w(). The field is typed MainSubCategoryDao, while w() returns it as
   * CategoryDao.
   */
  public volatile MainSubCategoryDao _mainSubCategoryDao;

  /**
   * Holds the object for p(). Its type is ContentDaoImpl, and p() returns it as ListingDao. It is
   * separate from the ContentDao instance kept in _contentDao.
   */
  public volatile ContentDaoImpl _listingDao;

  // Builds the open helper that creates the schema and checks it against the entities.
  @Override
  public final androidx.sqlite.db.SupportSQLiteOpenHelper e(p4.b_2 config) {
    // The anonymous callback carries both steps: a for the CREATE statements and b for the
    // comparison. config goes to u_2 together with the callback. The same config later supplies
    // the context and name used to build the helper that this method returns.
    final u_2 _openCallback = new u_2(config, new u_2.a_2() {
      // Creates every table, index and FTS trigger, then stores the identity hash.
      @Override
      public final void a(u4.a_2 db) {
        // content_table must exist before the FTS4 table, because content=`content_table` names it
        // as the source of the indexed text, and before the triggers, which attach to it. Its key
        // is TEXT, so SQLite still gives each row a hidden integer rowid. The triggers use that
        // rowid as the docid that ties a full-text row to its source row.
        StringUtils.executeStatements(db,
            "CREATE TABLE IF NOT EXISTS `content_table` (`_id` TEXT NOT NULL, `title` TEXT, `release_date` INTEGER DEFAULT null, `published` INTEGER NOT NULL, `countryFiltered` TEXT, `tags` TEXT, `description` TEXT, `deviceFiltered` TEXT, `categoryName` TEXT, `subcategory` TEXT, `categoryCode` INTEGER NOT NULL, `categoryId` TEXT, `censor` INTEGER NOT NULL, `videoAvailable` INTEGER NOT NULL, `ageGroup` TEXT, `genre` TEXT, `director` TEXT, `production` TEXT, `freelyAvailable` INTEGER NOT NULL, `authenticationNeeded` INTEGER NOT NULL, `portraitPosterIdSmall` TEXT, `portraitPosterIdNormal` TEXT, `landscapePosterIdSmall` TEXT, `landscapePosterIdNormal` TEXT, `trailerFileUrl` TEXT, `actors` TEXT, `trailer_hide` INTEGER NOT NULL, `numClicked` INTEGER NOT NULL, `numComments` INTEGER NOT NULL, `ratings` TEXT, `comments` TEXT, `awsStaticResourcePath` TEXT, PRIMARY KEY(`_id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_content_table__id` ON `content_table` (`_id`)",
            "CREATE VIRTUAL TABLE IF NOT EXISTS `ContentsFts` USING FTS4(`title` TEXT, `director` TEXT, `production` TEXT, `actors` TEXT, `_id` TEXT, content=`content_table`)",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_BEFORE_UPDATE BEFORE UPDATE ON `content_table` BEGIN DELETE FROM `ContentsFts` WHERE `docid`=OLD.`rowid`; END");
        // The BEFORE UPDATE and BEFORE DELETE triggers remove the old text by docid, and the AFTER
        // UPDATE and AFTER INSERT triggers add the new values under NEW.rowid. An update is
        // therefore handled as delete-then-insert. For example, renaming the row with rowid 7
        // drops docid 7 and inserts docid 7 again with the new title, director, production, actors
        // and _id. An external-content FTS4 table does not follow its source by itself, so without
        // these triggers searches would return stale text. episodes names seasons as a foreign-key
        // parent before seasons is created. SQLite accepts this because parent tables are checked
        // when rows are written, not at CREATE time.
        StringUtils.executeStatements(db,
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_BEFORE_DELETE BEFORE DELETE ON `content_table` BEGIN DELETE FROM `ContentsFts` WHERE `docid`=OLD.`rowid`; END",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_AFTER_UPDATE AFTER UPDATE ON `content_table` BEGIN INSERT INTO `ContentsFts`(`docid`, `title`, `director`, `production`, `actors`, `_id`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`director`, NEW.`production`, NEW.`actors`, NEW.`_id`); END",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContentsFts_AFTER_INSERT AFTER INSERT ON `content_table` BEGIN INSERT INTO `ContentsFts`(`docid`, `title`, `director`, `production`, `actors`, `_id`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`director`, NEW.`production`, NEW.`actors`, NEW.`_id`); END",
            "CREATE TABLE IF NOT EXISTS `episodes` (`_id` TEXT NOT NULL, `name` TEXT, `duration` TEXT, `description` TEXT, `cast` TEXT, `landscapePosterId` TEXT, `seasonId` TEXT, `contentId` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`seasonId`) REFERENCES `seasons`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`contentId`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The unique index on episodes covers the pair (_id, seasonId) in that order. mediastatics
        // uses an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never hands out the id of a deleted
        // row again. Deleting an episode cascades to its mediastatics rows only while foreign-key
        // enforcement is on for the connection.
        StringUtils.executeStatements(db,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes__id_seasonId` ON `episodes` (`_id`, `seasonId`)",
            "CREATE TABLE IF NOT EXISTS `mediastatics` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `episodeid` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `download_count` INTEGER NOT NULL, `view_count` INTEGER NOT NULL, FOREIGN KEY(`episodeid`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_mediastatics__id_episodeid` ON `mediastatics` (`_id`, `episodeid`)",
            "CREATE TABLE IF NOT EXISTS `category_table` (`_id` TEXT NOT NULL, `code` INTEGER NOT NULL, `title` TEXT, `localisationKey` TEXT, `description` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // category_table is created before subcategory_table, which references it. Deleting a
        // category then removes every subcategory whose categoryId matches, while foreign-key
        // enforcement is on. poster_table has no foreign keys, and its unique index repeats its
        // primary key column.
        StringUtils.executeStatements(db,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_category_table__id` ON `category_table` (`_id`)",
            "CREATE TABLE IF NOT EXISTS `poster_table` (`_id` TEXT NOT NULL, `name` TEXT, `tag` TEXT, `ageRating` TEXT, `numStars` INTEGER NOT NULL, `type` TEXT, `source` TEXT, `numClicks` INTEGER NOT NULL, `awsResourceId` TEXT, `link` TEXT, `url` TEXT, PRIMARY KEY(`_id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_poster_table__id` ON `poster_table` (`_id`)",
            "CREATE TABLE IF NOT EXISTS `subcategory_table` (`_id` TEXT NOT NULL, `title` TEXT, `localisationKey` TEXT, `description` TEXT, `rank` INTEGER NOT NULL, `categoryId` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`categoryId`) REFERENCES `category_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // mediauploadstatus has five NOT NULL integer step columns and cascades from episodes.
        // main_content_menu stands alone: it has an AUTOINCREMENT key and two nullable name
        // columns.
        StringUtils.executeStatements(db,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_subcategory_table__id_categoryId` ON `subcategory_table` (`_id`, `categoryId`)",
            "CREATE TABLE IF NOT EXISTS `mediauploadstatus` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `episodeid` INTEGER NOT NULL, `step_1` INTEGER NOT NULL, `step_2` INTEGER NOT NULL, `step_3` INTEGER NOT NULL, `step_4` INTEGER NOT NULL, `step_5` INTEGER NOT NULL, FOREIGN KEY(`episodeid`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_mediauploadstatus__id` ON `mediauploadstatus` (`_id`)",
            "CREATE TABLE IF NOT EXISTS `main_content_menu` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menu_id` INTEGER NOT NULL, `en_name` TEXT, `hi_name` TEXT)");
        // seasons spells its parent column `contentid` in lower case, while episodes uses
        // `contentId`. The expected descriptions in b use the same spelling as each CREATE
        // statement. subtitle rows are removed together with their episode.
        StringUtils.executeStatements(db,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_main_content_menu__id` ON `main_content_menu` (`_id`)",
            "CREATE TABLE IF NOT EXISTS `seasons` (`_id` TEXT NOT NULL, `name` TEXT, `contentid` TEXT, `localizationKey` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`contentid`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_seasons__id` ON `seasons` (`_id`)",
            "CREATE TABLE IF NOT EXISTS `subtitle` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language_label` TEXT, `source_language` TEXT, `subtitle_fileId` TEXT, `episodeid` INTEGER NOT NULL, FOREIGN KEY(`episodeid`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // WatchEntity is keyed on contentid alone, so it holds at most one row per content item.
        // It cascades from content_table, episodes and seasons. downloads_new takes videoId as its
        // primary key, not _id, and all its columns are NOT NULL except episodeid and seasonid.
        StringUtils.executeStatements(db,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_subtitle__id` ON `subtitle` (`_id`)",
            "CREATE TABLE IF NOT EXISTS `WatchEntity` (`contentid` TEXT NOT NULL, `date` INTEGER NOT NULL, `seasonId` TEXT, `episodeId` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`contentid`), FOREIGN KEY(`contentid`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`episodeId`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`seasonId`) REFERENCES `seasons`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_WatchEntity_contentid` ON `WatchEntity` (`contentid`)",
            "CREATE TABLE IF NOT EXISTS `downloads_new` (`_id` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `title` TEXT NOT NULL, `uri` TEXT NOT NULL, `keyType` TEXT NOT NULL, `videoId` TEXT NOT NULL, `state` INTEGER NOT NULL, `start_time_ms` INTEGER NOT NULL, `update_time_ms` INTEGER NOT NULL, `content_length` INTEGER NOT NULL, `stop_reason` INTEGER NOT NULL, `failure_reason` INTEGER NOT NULL, `percent_downloaded` REAL NOT NULL, `bytes_downloaded` INTEGER NOT NULL, `episodeid` TEXT, `contentid` TEXT NOT NULL, `seasonid` TEXT, `hasSeason` INTEGER NOT NULL, `keyDetails` TEXT NOT NULL, PRIMARY KEY(`videoId`), FOREIGN KEY(`contentid`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`episodeid`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // drminfo uses its own _id as the foreign key to downloads_new.videoId, so each drminfo
        // row belongs to one download and is deleted with it. recent_search_table has a unique
        // index on searchText, but that column is nullable and SQLite treats NULLs as distinct in
        // a unique index, so several rows with a NULL searchText can exist.
        StringUtils.executeStatements(db,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_downloads_new_videoId` ON `downloads_new` (`videoId`)",
            "CREATE TABLE IF NOT EXISTS `drminfo` (`_id` TEXT NOT NULL, `name` TEXT, `iv` TEXT, `key` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `downloads_new`(`videoId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_drminfo__id` ON `drminfo` (`_id`)",
            "CREATE TABLE IF NOT EXISTS `recent_search_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchText` TEXT, `time` INTEGER NOT NULL)");
        // continue_watch_table has no foreign keys. reels_table references content_table and
        // allows dateAdded to be NULL, while the other integer columns are NOT NULL. Its unique
        // index pairs _id with reels_url.
        StringUtils.executeStatements(db,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_search_table_searchText` ON `recent_search_table` (`searchText`)",
            "CREATE TABLE IF NOT EXISTS `continue_watch_table` (`_id` TEXT NOT NULL, `userId` TEXT, PRIMARY KEY(`_id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_continue_watch_table__id` ON `continue_watch_table` (`_id`)",
            "CREATE TABLE IF NOT EXISTS `reels_table` (`_id` TEXT NOT NULL, `contentId` TEXT, `dateAdded` INTEGER, `episode` INTEGER NOT NULL, `movie_title` TEXT, `reels_url` TEXT, `num_views` INTEGER NOT NULL, `num_Likes` INTEGER NOT NULL, `reel_thumbnail_id` TEXT, `published` INTEGER NOT NULL, `active` INTEGER NOT NULL, `autoExpiry` INTEGER NOT NULL, `isUserLiked` INTEGER NOT NULL, `dateAddedRev` INTEGER NOT NULL, `expireDate` INTEGER NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`contentId`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // reels_comment_table is the only table whose foreign key also says ON UPDATE CASCADE:
        // changing a reel's _id rewrites reelId in its comments, and deleting the reel deletes
        // them. continue_watch_details_table is keyed by episodeId, which is also a foreign key to
        // episodes.
        StringUtils.executeStatements(db,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_reels_table__id_reels_url` ON `reels_table` (`_id`, `reels_url`)",
            "CREATE TABLE IF NOT EXISTS `reels_comment_table` (`_id` TEXT NOT NULL, `user_id` TEXT, `user_email` TEXT, `profile_pic` TEXT, `comment_text` TEXT, `comment_id` TEXT, `reelId` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`reelId`) REFERENCES `reels_table`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_reels_comment_table__id` ON `reels_comment_table` (`_id`)",
            "CREATE TABLE IF NOT EXISTS `continue_watch_details_table` (`episodeId` TEXT NOT NULL, `contentName` TEXT, `episodeName` TEXT, `contentId` TEXT, `timeWatched` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `thumbnail` TEXT, `awsStaticResourcePath` TEXT, `lastUpdated` TEXT, PRIMARY KEY(`episodeId`), FOREIGN KEY(`contentId`) REFERENCES `content_table`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`episodeId`) REFERENCES `episodes`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // main_sub_category_table has no foreign keys. room_master_table is created last and is
        // the only table that b does not check and d does not list.
        StringUtils.executeStatements(db,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_continue_watch_details_table_episodeId` ON `continue_watch_details_table` (`episodeId`)",
            "CREATE TABLE IF NOT EXISTS `main_sub_category_table` (`_id` TEXT NOT NULL, `title` TEXT, `localisationKey` TEXT, `description` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`_id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_main_sub_category_table__id` ON `main_sub_category_table` (`_id`)",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on id 42 means that running this again replaces the existing row
        // instead of adding a second one. The hash string is written exactly as given.
        db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '612e251b0886c36ae9106efcf7776873')");
      }

      // Compares each table found in the database with the one the entities expect.
      @Override
      public final u_2.b_2 b(u4.a_2 db) {
        // Each column entry follows the CREATE statement in a. The first argument is 1 only for
        // the column named in PRIMARY KEY. The third and fourth arguments are the column name and
        // its declared type. The fifth is the DEFAULT text, and the last argument is true exactly
        // where the DDL says NOT NULL. The capacity of 32 equals the column count, but it only
        // sizes the map and does not limit it.
        final HashMap<String, r4.e_2.a_2> _columnsContentTable = new HashMap<String, r4.e_2.a_2>(32);
        _columnsContentTable.put("_id", new r4.e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsContentTable.put("title", new r4.e_2.a_2(0, 1, "title", "TEXT", null, false));
        // This is the only column whose fifth argument is not Java null. The string "null" matches
        // DEFAULT null in the CREATE statement, while Java null in the other entries means the
        // column has no DEFAULT clause.
        _columnsContentTable.put("release_date", new r4.e_2.a_2(0, 1, "release_date", "INTEGER", "null", false));
        _columnsContentTable.put("published", new r4.e_2.a_2(0, 1, "published", "INTEGER", null, true));
        _columnsContentTable.put("countryFiltered", new r4.e_2.a_2(0, 1, "countryFiltered", "TEXT", null, false));
        _columnsContentTable.put("tags", new r4.e_2.a_2(0, 1, "tags", "TEXT", null, false));
        _columnsContentTable.put("description", new r4.e_2.a_2(0, 1, "description", "TEXT", null, false));
        _columnsContentTable.put("deviceFiltered", new r4.e_2.a_2(0, 1, "deviceFiltered", "TEXT", null, false));
        _columnsContentTable.put("categoryName", new r4.e_2.a_2(0, 1, "categoryName", "TEXT", null, false));
        _columnsContentTable.put("subcategory", new r4.e_2.a_2(0, 1, "subcategory", "TEXT", null, false));
        _columnsContentTable.put("categoryCode", new r4.e_2.a_2(0, 1, "categoryCode", "INTEGER", null, true));
        _columnsContentTable.put("categoryId", new r4.e_2.a_2(0, 1, "categoryId", "TEXT", null, false));
        _columnsContentTable.put("censor", new r4.e_2.a_2(0, 1, "censor", "INTEGER", null, true));
        _columnsContentTable.put("videoAvailable", new r4.e_2.a_2(0, 1, "videoAvailable", "INTEGER", null, true));
        _columnsContentTable.put("ageGroup", new r4.e_2.a_2(0, 1, "ageGroup", "TEXT", null, false));
        _columnsContentTable.put("genre", new r4.e_2.a_2(0, 1, "genre", "TEXT", null, false));
        _columnsContentTable.put("director", new r4.e_2.a_2(0, 1, "director", "TEXT", null, false));
        _columnsContentTable.put("production", new r4.e_2.a_2(0, 1, "production", "TEXT", null, false));
        _columnsContentTable.put("freelyAvailable", new r4.e_2.a_2(0, 1, "freelyAvailable", "INTEGER", null, true));
        _columnsContentTable.put("authenticationNeeded", new r4.e_2.a_2(0, 1, "authenticationNeeded", "INTEGER", null, true));
        _columnsContentTable.put("portraitPosterIdSmall", new r4.e_2.a_2(0, 1, "portraitPosterIdSmall", "TEXT", null, false));
        _columnsContentTable.put("portraitPosterIdNormal", new r4.e_2.a_2(0, 1, "portraitPosterIdNormal", "TEXT", null, false));
        _columnsContentTable.put("landscapePosterIdSmall", new r4.e_2.a_2(0, 1, "landscapePosterIdSmall", "TEXT", null, false));
        _columnsContentTable.put("landscapePosterIdNormal", new r4.e_2.a_2(0, 1, "landscapePosterIdNormal", "TEXT", null, false));
        _columnsContentTable.put("trailerFileUrl", new r4.e_2.a_2(0, 1, "trailerFileUrl", "TEXT", null, false));
        _columnsContentTable.put("actors", new r4.e_2.a_2(0, 1, "actors", "TEXT", null, false));
        _columnsContentTable.put("trailer_hide", new r4.e_2.a_2(0, 1, "trailer_hide", "INTEGER", null, true));
        _columnsContentTable.put("numClicked", new r4.e_2.a_2(0, 1, "numClicked", "INTEGER", null, true));
        _columnsContentTable.put("numComments", new r4.e_2.a_2(0, 1, "numComments", "INTEGER", null, true));
        _columnsContentTable.put("ratings", new r4.e_2.a_2(0, 1, "ratings", "TEXT", null, false));
        _columnsContentTable.put("comments", new r4.e_2.a_2(0, 1, "comments", "TEXT", null, false));
        _columnsContentTable.put("awsStaticResourcePath", new r4.e_2.a_2(0, 1, "awsStaticResourcePath", "TEXT", null, false));
        // An empty set states that content_table is expected to have no foreign keys. A foreign
        // key added to its DDL must also be added here.
        final HashSet<r4.e_2.b_2> _foreignKeysContentTable = new HashSet<r4.e_2.b_2>(0);
        final HashSet<r4.e_2.d_2> _indicesContentTable = new HashSet<r4.e_2.d_2>(1);
        // true marks the index as unique, matching CREATE UNIQUE INDEX. The list gives the indexed
        // columns in order.
        _indicesContentTable.add(new r4.e_2.d_2(true, "index_content_table__id", Arrays.asList("_id")));
        final r4.e_2 _infoContentTable = new r4.e_2("content_table", _columnsContentTable, _foreignKeysContentTable, _indicesContentTable);
        // The value that r4.e_2.a returns for db and this table name is what the message labels
        // Found. equals decides whether it matches the expected side.
        final r4.e_2 _existingContentTable = r4.e_2.a(db, "content_table");
        // On the first mismatch the method returns false right away, so the tables after it are
        // not examined and each call reports only one difference. The message starts with the
        // table name and the entity class name, then prints both sides.
        if (!_infoContentTable.equals(_existingContentTable)) {
          return new u_2.b_2(false, "content_table(com.bellarix.video.newentity.ContentEntity).\n"
                  + " Expected:\n" + _infoContentTable + "\n"
                  + " Found:\n" + _existingContentTable);
        }
        // The full-text check uses only column names: the five columns of the FTS4 statement, in a
        // set sized 6. No types, keys or indexes take part. r4.d_2.b receives only db, with no
        // table name.
        final HashSet<String> _columnsContentsFts = new HashSet<String>(6);
        _columnsContentsFts.add("title");
        _columnsContentsFts.add("director");
        _columnsContentsFts.add("production");
        _columnsContentsFts.add("actors");
        _columnsContentsFts.add("_id");
        final r4.d_2 _infoContentsFts = new r4.d_2(_columnsContentsFts);
        final r4.d_2 _existingContentsFts = r4.d_2.b(db);
        if (!_infoContentsFts.equals(_existingContentsFts)) {
          return new u_2.b_2(false, "ContentsFts(com.bellarix.video.newentity.ContentFtsEntity).\n"
                  + " Expected:\n" + _infoContentsFts + "\n"
                  + " Found:\n" + _existingContentsFts);
        }
        // episodes has 8 columns. Only _id is the key and NOT NULL; the two link columns, seasonId
        // and contentId, may be NULL.
        final HashMap<String, r4.e_2.a_2> _columnsEpisodes = new HashMap<String, r4.e_2.a_2>(8);
        _columnsEpisodes.put("_id", new r4.e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsEpisodes.put("name", new r4.e_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsEpisodes.put("duration", new r4.e_2.a_2(0, 1, "duration", "TEXT", null, false));
        _columnsEpisodes.put("description", new r4.e_2.a_2(0, 1, "description", "TEXT", null, false));
        _columnsEpisodes.put("cast", new r4.e_2.a_2(0, 1, "cast", "TEXT", null, false));
        _columnsEpisodes.put("landscapePosterId", new r4.e_2.a_2(0, 1, "landscapePosterId", "TEXT", null, false));
        _columnsEpisodes.put("seasonId", new r4.e_2.a_2(0, 1, "seasonId", "TEXT", null, false));
        _columnsEpisodes.put("contentId", new r4.e_2.a_2(0, 1, "contentId", "TEXT", null, false));
        final HashSet<r4.e_2.b_2> _foreignKeysEpisodes = new HashSet<r4.e_2.b_2>(2);
        // The argument order follows the DDL clause: referenced table, ON DELETE action, ON UPDATE
        // action, local columns, referenced columns. For example, seasonId points to seasons._id
        // with ON DELETE CASCADE and ON UPDATE NO ACTION.
        _foreignKeysEpisodes.add(new r4.e_2.b_2("seasons", "CASCADE", "NO ACTION", Arrays.asList("seasonId"), Arrays.asList("_id")));
        _foreignKeysEpisodes.add(new r4.e_2.b_2("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentId"), Arrays.asList("_id")));
        final HashSet<r4.e_2.d_2> _indicesEpisodes = new HashSet<r4.e_2.d_2>(1);
        // The column order here, _id then seasonId, matches the order in the CREATE UNIQUE INDEX
        // statement.
        _indicesEpisodes.add(new r4.e_2.d_2(true, "index_episodes__id_seasonId", Arrays.asList("_id", "seasonId")));
        final r4.e_2 _infoEpisodes = new r4.e_2("episodes", _columnsEpisodes, _foreignKeysEpisodes, _indicesEpisodes);
        final r4.e_2 _existingEpisodes = r4.e_2.a(db, "episodes");
        if (!_infoEpisodes.equals(_existingEpisodes)) {
          return new u_2.b_2(false, "episodes(com.bellarix.video.newentity.EpisodesEntity).\n"
                  + " Expected:\n" + _infoEpisodes + "\n"
                  + " Found:\n" + _existingEpisodes);
        }
        // The five mediastatics columns are all integers and all NOT NULL, including the
        // AUTOINCREMENT key.
        final HashMap<String, r4.e_2.a_2> _columnsMediastatics = new HashMap<String, r4.e_2.a_2>(5);
        _columnsMediastatics.put("_id", new r4.e_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsMediastatics.put("episodeid", new r4.e_2.a_2(0, 1, "episodeid", "INTEGER", null, true));
        _columnsMediastatics.put("comment_count", new r4.e_2.a_2(0, 1, "comment_count", "INTEGER", null, true));
        _columnsMediastatics.put("download_count", new r4.e_2.a_2(0, 1, "download_count", "INTEGER", null, true));
        _columnsMediastatics.put("view_count", new r4.e_2.a_2(0, 1, "view_count", "INTEGER", null, true));
        final HashSet<r4.e_2.b_2> _foreignKeysMediastatics = new HashSet<r4.e_2.b_2>(1);
        // episodeid is declared INTEGER here and in the DDL, while episodes._id is TEXT. The check
        // only compares declarations, so it records that pairing exactly as written.
        _foreignKeysMediastatics.add(new r4.e_2.b_2("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeid"), Arrays.asList("_id")));
        final HashSet<r4.e_2.d_2> _indicesMediastatics = new HashSet<r4.e_2.d_2>(1);
        _indicesMediastatics.add(new r4.e_2.d_2(true, "index_mediastatics__id_episodeid", Arrays.asList("_id", "episodeid")));
        final r4.e_2 _infoMediastatics = new r4.e_2("mediastatics", _columnsMediastatics, _foreignKeysMediastatics, _indicesMediastatics);
        final r4.e_2 _existingMediastatics = r4.e_2.a(db, "mediastatics");
        if (!_infoMediastatics.equals(_existingMediastatics)) {
          return new u_2.b_2(false, "mediastatics(com.bellarix.video.newentity.MediaStatiticsEntity).\n"
                  + " Expected:\n" + _infoMediastatics + "\n"
                  + " Found:\n" + _existingMediastatics);
        }
        // category_table has no foreign keys of its own. subcategory_table points at it, and that
        // link is checked with subcategory_table further down.
        final HashMap<String, r4.e_2.a_2> _columnsCategoryTable = new HashMap<String, r4.e_2.a_2>(6);
        _columnsCategoryTable.put("_id", new r4.e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsCategoryTable.put("code", new r4.e_2.a_2(0, 1, "code", "INTEGER", null, true));
        _columnsCategoryTable.put("title", new r4.e_2.a_2(0, 1, "title", "TEXT", null, false));
        _columnsCategoryTable.put("localisationKey", new r4.e_2.a_2(0, 1, "localisationKey", "TEXT", null, false));
        _columnsCategoryTable.put("description", new r4.e_2.a_2(0, 1, "description", "TEXT", null, false));
        _columnsCategoryTable.put("rank", new r4.e_2.a_2(0, 1, "rank", "INTEGER", null, true));
        final HashSet<r4.e_2.b_2> _foreignKeysCategoryTable = new HashSet<r4.e_2.b_2>(0);
        final HashSet<r4.e_2.d_2> _indicesCategoryTable = new HashSet<r4.e_2.d_2>(1);
        _indicesCategoryTable.add(new r4.e_2.d_2(true, "index_category_table__id", Arrays.asList("_id")));
        final r4.e_2 _infoCategoryTable = new r4.e_2("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final r4.e_2 _existingCategoryTable = r4.e_2.a(db, "category_table");
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new u_2.b_2(false, "category_table(com.bellarix.video.newentity.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        // poster_table has 11 columns. Only _id, numStars and numClicks are NOT NULL.
        final HashMap<String, r4.e_2.a_2> _columnsPosterTable = new HashMap<String, r4.e_2.a_2>(11);
        _columnsPosterTable.put("_id", new r4.e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsPosterTable.put("name", new r4.e_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsPosterTable.put("tag", new r4.e_2.a_2(0, 1, "tag", "TEXT", null, false));
        _columnsPosterTable.put("ageRating", new r4.e_2.a_2(0, 1, "ageRating", "TEXT", null, false));
        _columnsPosterTable.put("numStars", new r4.e_2.a_2(0, 1, "numStars", "INTEGER", null, true));
        _columnsPosterTable.put("type", new r4.e_2.a_2(0, 1, "type", "TEXT", null, false));
        _columnsPosterTable.put("source", new r4.e_2.a_2(0, 1, "source", "TEXT", null, false));
        _columnsPosterTable.put("numClicks", new r4.e_2.a_2(0, 1, "numClicks", "INTEGER", null, true));
        _columnsPosterTable.put("awsResourceId", new r4.e_2.a_2(0, 1, "awsResourceId", "TEXT", null, false));
        _columnsPosterTable.put("link", new r4.e_2.a_2(0, 1, "link", "TEXT", null, false));
        _columnsPosterTable.put("url", new r4.e_2.a_2(0, 1, "url", "TEXT", null, false));
        final HashSet<r4.e_2.b_2> _foreignKeysPosterTable = new HashSet<r4.e_2.b_2>(0);
        final HashSet<r4.e_2.d_2> _indicesPosterTable = new HashSet<r4.e_2.d_2>(1);
        _indicesPosterTable.add(new r4.e_2.d_2(true, "index_poster_table__id", Arrays.asList("_id")));
        final r4.e_2 _infoPosterTable = new r4.e_2("poster_table", _columnsPosterTable, _foreignKeysPosterTable, _indicesPosterTable);
        final r4.e_2 _existingPosterTable = r4.e_2.a(db, "poster_table");
        if (!_infoPosterTable.equals(_existingPosterTable)) {
          return new u_2.b_2(false, "poster_table(com.bellarix.video.newentity.PosterEntity).\n"
                  + " Expected:\n" + _infoPosterTable + "\n"
                  + " Found:\n" + _existingPosterTable);
        }
        // The expected foreign key and the composite unique index both involve categoryId,
        // matching the CREATE statement for subcategory_table.
        final HashMap<String, r4.e_2.a_2> _columnsSubcategoryTable = new HashMap<String, r4.e_2.a_2>(6);
        _columnsSubcategoryTable.put("_id", new r4.e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsSubcategoryTable.put("title", new r4.e_2.a_2(0, 1, "title", "TEXT", null, false));
        _columnsSubcategoryTable.put("localisationKey", new r4.e_2.a_2(0, 1, "localisationKey", "TEXT", null, false));
        _columnsSubcategoryTable.put("description", new r4.e_2.a_2(0, 1, "description", "TEXT", null, false));
        _columnsSubcategoryTable.put("rank", new r4.e_2.a_2(0, 1, "rank", "INTEGER", null, true));
        _columnsSubcategoryTable.put("categoryId", new r4.e_2.a_2(0, 1, "categoryId", "TEXT", null, false));
        final HashSet<r4.e_2.b_2> _foreignKeysSubcategoryTable = new HashSet<r4.e_2.b_2>(1);
        _foreignKeysSubcategoryTable.add(new r4.e_2.b_2("category_table", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("_id")));
        final HashSet<r4.e_2.d_2> _indicesSubcategoryTable = new HashSet<r4.e_2.d_2>(1);
        _indicesSubcategoryTable.add(new r4.e_2.d_2(true, "index_subcategory_table__id_categoryId", Arrays.asList("_id", "categoryId")));
        final r4.e_2 _infoSubcategoryTable = new r4.e_2("subcategory_table", _columnsSubcategoryTable, _foreignKeysSubcategoryTable, _indicesSubcategoryTable);
        final r4.e_2 _existingSubcategoryTable = r4.e_2.a(db, "subcategory_table");
        if (!_infoSubcategoryTable.equals(_existingSubcategoryTable)) {
          return new u_2.b_2(false, "subcategory_table(com.bellarix.video.newentity.SubCategoryEntity).\n"
                  + " Expected:\n" + _infoSubcategoryTable + "\n"
                  + " Found:\n" + _existingSubcategoryTable);
        }
        // mediauploadstatus has seven columns: _id, episodeid and step_1 through step_5. All are
        // NOT NULL integers.
        final HashMap<String, r4.e_2.a_2> _columnsMediauploadstatus = new HashMap<String, r4.e_2.a_2>(7);
        _columnsMediauploadstatus.put("_id", new r4.e_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsMediauploadstatus.put("episodeid", new r4.e_2.a_2(0, 1, "episodeid", "INTEGER", null, true));
        _columnsMediauploadstatus.put("step_1", new r4.e_2.a_2(0, 1, "step_1", "INTEGER", null, true));
        _columnsMediauploadstatus.put("step_2", new r4.e_2.a_2(0, 1, "step_2", "INTEGER", null, true));
        _columnsMediauploadstatus.put("step_3", new r4.e_2.a_2(0, 1, "step_3", "INTEGER", null, true));
        _columnsMediauploadstatus.put("step_4", new r4.e_2.a_2(0, 1, "step_4", "INTEGER", null, true));
        _columnsMediauploadstatus.put("step_5", new r4.e_2.a_2(0, 1, "step_5", "INTEGER", null, true));
        final HashSet<r4.e_2.b_2> _foreignKeysMediauploadstatus = new HashSet<r4.e_2.b_2>(1);
        _foreignKeysMediauploadstatus.add(new r4.e_2.b_2("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeid"), Arrays.asList("_id")));
        final HashSet<r4.e_2.d_2> _indicesMediauploadstatus = new HashSet<r4.e_2.d_2>(1);
        _indicesMediauploadstatus.add(new r4.e_2.d_2(true, "index_mediauploadstatus__id", Arrays.asList("_id")));
        final r4.e_2 _infoMediauploadstatus = new r4.e_2("mediauploadstatus", _columnsMediauploadstatus, _foreignKeysMediauploadstatus, _indicesMediauploadstatus);
        final r4.e_2 _existingMediauploadstatus = r4.e_2.a(db, "mediauploadstatus");
        if (!_infoMediauploadstatus.equals(_existingMediauploadstatus)) {
          return new u_2.b_2(false, "mediauploadstatus(com.bellarix.video.newentity.MediaUploadStatusEntity).\n"
                  + " Expected:\n" + _infoMediauploadstatus + "\n"
                  + " Found:\n" + _existingMediauploadstatus);
        }
        // main_content_menu is checked with an empty foreign-key set and one unique index on _id.
        final HashMap<String, r4.e_2.a_2> _columnsMainContentMenu = new HashMap<String, r4.e_2.a_2>(4);
        _columnsMainContentMenu.put("_id", new r4.e_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsMainContentMenu.put("menu_id", new r4.e_2.a_2(0, 1, "menu_id", "INTEGER", null, true));
        _columnsMainContentMenu.put("en_name", new r4.e_2.a_2(0, 1, "en_name", "TEXT", null, false));
        _columnsMainContentMenu.put("hi_name", new r4.e_2.a_2(0, 1, "hi_name", "TEXT", null, false));
        final HashSet<r4.e_2.b_2> _foreignKeysMainContentMenu = new HashSet<r4.e_2.b_2>(0);
        final HashSet<r4.e_2.d_2> _indicesMainContentMenu = new HashSet<r4.e_2.d_2>(1);
        _indicesMainContentMenu.add(new r4.e_2.d_2(true, "index_main_content_menu__id", Arrays.asList("_id")));
        final r4.e_2 _infoMainContentMenu = new r4.e_2("main_content_menu", _columnsMainContentMenu, _foreignKeysMainContentMenu, _indicesMainContentMenu);
        final r4.e_2 _existingMainContentMenu = r4.e_2.a(db, "main_content_menu");
        if (!_infoMainContentMenu.equals(_existingMainContentMenu)) {
          return new u_2.b_2(false, "main_content_menu(com.bellarix.video.newentity.MenuEntity).\n"
                  + " Expected:\n" + _infoMainContentMenu + "\n"
                  + " Found:\n" + _existingMainContentMenu);
        }
        // The parent column is spelled contentid in lower case, matching the seasons DDL exactly.
        final HashMap<String, r4.e_2.a_2> _columnsSeasons = new HashMap<String, r4.e_2.a_2>(4);
        _columnsSeasons.put("_id", new r4.e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsSeasons.put("name", new r4.e_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsSeasons.put("contentid", new r4.e_2.a_2(0, 1, "contentid", "TEXT", null, false));
        _columnsSeasons.put("localizationKey", new r4.e_2.a_2(0, 1, "localizationKey", "TEXT", null, false));
        final HashSet<r4.e_2.b_2> _foreignKeysSeasons = new HashSet<r4.e_2.b_2>(1);
        _foreignKeysSeasons.add(new r4.e_2.b_2("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentid"), Arrays.asList("_id")));
        final HashSet<r4.e_2.d_2> _indicesSeasons = new HashSet<r4.e_2.d_2>(1);
        _indicesSeasons.add(new r4.e_2.d_2(true, "index_seasons__id", Arrays.asList("_id")));
        final r4.e_2 _infoSeasons = new r4.e_2("seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
        final r4.e_2 _existingSeasons = r4.e_2.a(db, "seasons");
        if (!_infoSeasons.equals(_existingSeasons)) {
          return new u_2.b_2(false, "seasons(com.bellarix.video.newentity.SeasonEntity).\n"
                  + " Expected:\n" + _infoSeasons + "\n"
                  + " Found:\n" + _existingSeasons);
        }
        // subtitle links to episodes through the NOT NULL integer column episodeid. Its unique
        // index repeats the _id key.
        final HashMap<String, r4.e_2.a_2> _columnsSubtitle = new HashMap<String, r4.e_2.a_2>(5);
        _columnsSubtitle.put("_id", new r4.e_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsSubtitle.put("language_label", new r4.e_2.a_2(0, 1, "language_label", "TEXT", null, false));
        _columnsSubtitle.put("source_language", new r4.e_2.a_2(0, 1, "source_language", "TEXT", null, false));
        _columnsSubtitle.put("subtitle_fileId", new r4.e_2.a_2(0, 1, "subtitle_fileId", "TEXT", null, false));
        _columnsSubtitle.put("episodeid", new r4.e_2.a_2(0, 1, "episodeid", "INTEGER", null, true));
        final HashSet<r4.e_2.b_2> _foreignKeysSubtitle = new HashSet<r4.e_2.b_2>(1);
        _foreignKeysSubtitle.add(new r4.e_2.b_2("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeid"), Arrays.asList("_id")));
        final HashSet<r4.e_2.d_2> _indicesSubtitle = new HashSet<r4.e_2.d_2>(1);
        _indicesSubtitle.add(new r4.e_2.d_2(true, "index_subtitle__id", Arrays.asList("_id")));
        final r4.e_2 _infoSubtitle = new r4.e_2("subtitle", _columnsSubtitle, _foreignKeysSubtitle, _indicesSubtitle);
        final r4.e_2 _existingSubtitle = r4.e_2.a(db, "subtitle");
        if (!_infoSubtitle.equals(_existingSubtitle)) {
          return new u_2.b_2(false, "subtitle(com.bellarix.video.newentity.SubtitleEntity).\n"
                  + " Expected:\n" + _infoSubtitle + "\n"
                  + " Found:\n" + _existingSubtitle);
        }
        // contentid is both the primary key, so its first argument is 1, and one of three
        // cascading foreign keys.
        final HashMap<String, r4.e_2.a_2> _columnsWatchEntity = new HashMap<String, r4.e_2.a_2>(5);
        _columnsWatchEntity.put("contentid", new r4.e_2.a_2(1, 1, "contentid", "TEXT", null, true));
        _columnsWatchEntity.put("date", new r4.e_2.a_2(0, 1, "date", "INTEGER", null, true));
        _columnsWatchEntity.put("seasonId", new r4.e_2.a_2(0, 1, "seasonId", "TEXT", null, false));
        _columnsWatchEntity.put("episodeId", new r4.e_2.a_2(0, 1, "episodeId", "TEXT", null, false));
        _columnsWatchEntity.put("position", new r4.e_2.a_2(0, 1, "position", "INTEGER", null, true));
        final HashSet<r4.e_2.b_2> _foreignKeysWatchEntity = new HashSet<r4.e_2.b_2>(3);
        _foreignKeysWatchEntity.add(new r4.e_2.b_2("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentid"), Arrays.asList("_id")));
        _foreignKeysWatchEntity.add(new r4.e_2.b_2("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeId"), Arrays.asList("_id")));
        _foreignKeysWatchEntity.add(new r4.e_2.b_2("seasons", "CASCADE", "NO ACTION", Arrays.asList("seasonId"), Arrays.asList("_id")));
        final HashSet<r4.e_2.d_2> _indicesWatchEntity = new HashSet<r4.e_2.d_2>(1);
        _indicesWatchEntity.add(new r4.e_2.d_2(true, "index_WatchEntity_contentid", Arrays.asList("contentid")));
        final r4.e_2 _infoWatchEntity = new r4.e_2("WatchEntity", _columnsWatchEntity, _foreignKeysWatchEntity, _indicesWatchEntity);
        final r4.e_2 _existingWatchEntity = r4.e_2.a(db, "WatchEntity");
        if (!_infoWatchEntity.equals(_existingWatchEntity)) {
          return new u_2.b_2(false, "WatchEntity(com.bellarix.video.newentity.WatchEntity).\n"
                  + " Expected:\n" + _infoWatchEntity + "\n"
                  + " Found:\n" + _existingWatchEntity);
        }
        // downloads_new has 19 columns. The key is videoId, so _id gets 0 as its first argument
        // even though it is NOT NULL.
        final HashMap<String, r4.e_2.a_2> _columnsDownloadsNew = new HashMap<String, r4.e_2.a_2>(19);
        _columnsDownloadsNew.put("_id", new r4.e_2.a_2(0, 1, "_id", "TEXT", null, true));
        _columnsDownloadsNew.put("mime_type", new r4.e_2.a_2(0, 1, "mime_type", "TEXT", null, true));
        _columnsDownloadsNew.put("title", new r4.e_2.a_2(0, 1, "title", "TEXT", null, true));
        _columnsDownloadsNew.put("uri", new r4.e_2.a_2(0, 1, "uri", "TEXT", null, true));
        _columnsDownloadsNew.put("keyType", new r4.e_2.a_2(0, 1, "keyType", "TEXT", null, true));
        _columnsDownloadsNew.put("videoId", new r4.e_2.a_2(1, 1, "videoId", "TEXT", null, true));
        _columnsDownloadsNew.put("state", new r4.e_2.a_2(0, 1, "state", "INTEGER", null, true));
        _columnsDownloadsNew.put("start_time_ms", new r4.e_2.a_2(0, 1, "start_time_ms", "INTEGER", null, true));
        _columnsDownloadsNew.put("update_time_ms", new r4.e_2.a_2(0, 1, "update_time_ms", "INTEGER", null, true));
        _columnsDownloadsNew.put("content_length", new r4.e_2.a_2(0, 1, "content_length", "INTEGER", null, true));
        _columnsDownloadsNew.put("stop_reason", new r4.e_2.a_2(0, 1, "stop_reason", "INTEGER", null, true));
        _columnsDownloadsNew.put("failure_reason", new r4.e_2.a_2(0, 1, "failure_reason", "INTEGER", null, true));
        // percent_downloaded is the only REAL column in the schema. The declared type must read
        // REAL on both sides.
        _columnsDownloadsNew.put("percent_downloaded", new r4.e_2.a_2(0, 1, "percent_downloaded", "REAL", null, true));
        _columnsDownloadsNew.put("bytes_downloaded", new r4.e_2.a_2(0, 1, "bytes_downloaded", "INTEGER", null, true));
        _columnsDownloadsNew.put("episodeid", new r4.e_2.a_2(0, 1, "episodeid", "TEXT", null, false));
        _columnsDownloadsNew.put("contentid", new r4.e_2.a_2(0, 1, "contentid", "TEXT", null, true));
        _columnsDownloadsNew.put("seasonid", new r4.e_2.a_2(0, 1, "seasonid", "TEXT", null, false));
        _columnsDownloadsNew.put("hasSeason", new r4.e_2.a_2(0, 1, "hasSeason", "INTEGER", null, true));
        _columnsDownloadsNew.put("keyDetails", new r4.e_2.a_2(0, 1, "keyDetails", "TEXT", null, true));
        final HashSet<r4.e_2.b_2> _foreignKeysDownloadsNew = new HashSet<r4.e_2.b_2>(2);
        _foreignKeysDownloadsNew.add(new r4.e_2.b_2("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentid"), Arrays.asList("_id")));
        _foreignKeysDownloadsNew.add(new r4.e_2.b_2("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeid"), Arrays.asList("_id")));
        final HashSet<r4.e_2.d_2> _indicesDownloadsNew = new HashSet<r4.e_2.d_2>(1);
        _indicesDownloadsNew.add(new r4.e_2.d_2(true, "index_downloads_new_videoId", Arrays.asList("videoId")));
        final r4.e_2 _infoDownloadsNew = new r4.e_2("downloads_new", _columnsDownloadsNew, _foreignKeysDownloadsNew, _indicesDownloadsNew);
        final r4.e_2 _existingDownloadsNew = r4.e_2.a(db, "downloads_new");
        if (!_infoDownloadsNew.equals(_existingDownloadsNew)) {
          return new u_2.b_2(false, "downloads_new(com.bellarix.video.newentity.DownloadEntity).\n"
                  + " Expected:\n" + _infoDownloadsNew + "\n"
                  + " Found:\n" + _existingDownloadsNew);
        }
        // drminfo keeps three nullable text columns next to its key.
        final HashMap<String, r4.e_2.a_2> _columnsDrminfo = new HashMap<String, r4.e_2.a_2>(4);
        _columnsDrminfo.put("_id", new r4.e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsDrminfo.put("name", new r4.e_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsDrminfo.put("iv", new r4.e_2.a_2(0, 1, "iv", "TEXT", null, false));
        _columnsDrminfo.put("key", new r4.e_2.a_2(0, 1, "key", "TEXT", null, false));
        final HashSet<r4.e_2.b_2> _foreignKeysDrminfo = new HashSet<r4.e_2.b_2>(1);
        // The local column _id references downloads_new.videoId, not a column called _id, which
        // matches the drminfo DDL.
        _foreignKeysDrminfo.add(new r4.e_2.b_2("downloads_new", "CASCADE", "NO ACTION", Arrays.asList("_id"), Arrays.asList("videoId")));
        final HashSet<r4.e_2.d_2> _indicesDrminfo = new HashSet<r4.e_2.d_2>(1);
        _indicesDrminfo.add(new r4.e_2.d_2(true, "index_drminfo__id", Arrays.asList("_id")));
        final r4.e_2 _infoDrminfo = new r4.e_2("drminfo", _columnsDrminfo, _foreignKeysDrminfo, _indicesDrminfo);
        final r4.e_2 _existingDrminfo = r4.e_2.a(db, "drminfo");
        if (!_infoDrminfo.equals(_existingDrminfo)) {
          return new u_2.b_2(false, "drminfo(com.bellarix.video.newentity.DrmInfoEntity).\n"
                  + " Expected:\n" + _infoDrminfo + "\n"
                  + " Found:\n" + _existingDrminfo);
        }
        // Only searchText is nullable. The expected unique index is on that column alone, not on
        // the key.
        final HashMap<String, r4.e_2.a_2> _columnsRecentSearchTable = new HashMap<String, r4.e_2.a_2>(3);
        _columnsRecentSearchTable.put("_id", new r4.e_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsRecentSearchTable.put("searchText", new r4.e_2.a_2(0, 1, "searchText", "TEXT", null, false));
        _columnsRecentSearchTable.put("time", new r4.e_2.a_2(0, 1, "time", "INTEGER", null, true));
        final HashSet<r4.e_2.b_2> _foreignKeysRecentSearchTable = new HashSet<r4.e_2.b_2>(0);
        final HashSet<r4.e_2.d_2> _indicesRecentSearchTable = new HashSet<r4.e_2.d_2>(1);
        _indicesRecentSearchTable.add(new r4.e_2.d_2(true, "index_recent_search_table_searchText", Arrays.asList("searchText")));
        final r4.e_2 _infoRecentSearchTable = new r4.e_2("recent_search_table", _columnsRecentSearchTable, _foreignKeysRecentSearchTable, _indicesRecentSearchTable);
        final r4.e_2 _existingRecentSearchTable = r4.e_2.a(db, "recent_search_table");
        if (!_infoRecentSearchTable.equals(_existingRecentSearchTable)) {
          return new u_2.b_2(false, "recent_search_table(com.bellarix.video.newentity.RecentSearchEntity).\n"
                  + " Expected:\n" + _infoRecentSearchTable + "\n"
                  + " Found:\n" + _existingRecentSearchTable);
        }
        // continue_watch_table has just two columns and no foreign keys.
        final HashMap<String, r4.e_2.a_2> _columnsContinueWatchTable = new HashMap<String, r4.e_2.a_2>(2);
        _columnsContinueWatchTable.put("_id", new r4.e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsContinueWatchTable.put("userId", new r4.e_2.a_2(0, 1, "userId", "TEXT", null, false));
        final HashSet<r4.e_2.b_2> _foreignKeysContinueWatchTable = new HashSet<r4.e_2.b_2>(0);
        final HashSet<r4.e_2.d_2> _indicesContinueWatchTable = new HashSet<r4.e_2.d_2>(1);
        _indicesContinueWatchTable.add(new r4.e_2.d_2(true, "index_continue_watch_table__id", Arrays.asList("_id")));
        final r4.e_2 _infoContinueWatchTable = new r4.e_2("continue_watch_table", _columnsContinueWatchTable, _foreignKeysContinueWatchTable, _indicesContinueWatchTable);
        final r4.e_2 _existingContinueWatchTable = r4.e_2.a(db, "continue_watch_table");
        if (!_infoContinueWatchTable.equals(_existingContinueWatchTable)) {
          return new u_2.b_2(false, "continue_watch_table(com.bellarix.video.newentity.ContinueWatchEntity).\n"
                  + " Expected:\n" + _infoContinueWatchTable + "\n"
                  + " Found:\n" + _existingContinueWatchTable);
        }
        // reels_table has 15 columns. dateAdded is the only nullable integer among them.
        final HashMap<String, r4.e_2.a_2> _columnsReelsTable = new HashMap<String, r4.e_2.a_2>(15);
        _columnsReelsTable.put("_id", new r4.e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsReelsTable.put("contentId", new r4.e_2.a_2(0, 1, "contentId", "TEXT", null, false));
        _columnsReelsTable.put("dateAdded", new r4.e_2.a_2(0, 1, "dateAdded", "INTEGER", null, false));
        _columnsReelsTable.put("episode", new r4.e_2.a_2(0, 1, "episode", "INTEGER", null, true));
        _columnsReelsTable.put("movie_title", new r4.e_2.a_2(0, 1, "movie_title", "TEXT", null, false));
        _columnsReelsTable.put("reels_url", new r4.e_2.a_2(0, 1, "reels_url", "TEXT", null, false));
        _columnsReelsTable.put("num_views", new r4.e_2.a_2(0, 1, "num_views", "INTEGER", null, true));
        _columnsReelsTable.put("num_Likes", new r4.e_2.a_2(0, 1, "num_Likes", "INTEGER", null, true));
        _columnsReelsTable.put("reel_thumbnail_id", new r4.e_2.a_2(0, 1, "reel_thumbnail_id", "TEXT", null, false));
        _columnsReelsTable.put("published", new r4.e_2.a_2(0, 1, "published", "INTEGER", null, true));
        _columnsReelsTable.put("active", new r4.e_2.a_2(0, 1, "active", "INTEGER", null, true));
        _columnsReelsTable.put("autoExpiry", new r4.e_2.a_2(0, 1, "autoExpiry", "INTEGER", null, true));
        _columnsReelsTable.put("isUserLiked", new r4.e_2.a_2(0, 1, "isUserLiked", "INTEGER", null, true));
        _columnsReelsTable.put("dateAddedRev", new r4.e_2.a_2(0, 1, "dateAddedRev", "INTEGER", null, true));
        _columnsReelsTable.put("expireDate", new r4.e_2.a_2(0, 1, "expireDate", "INTEGER", null, true));
        final HashSet<r4.e_2.b_2> _foreignKeysReelsTable = new HashSet<r4.e_2.b_2>(1);
        _foreignKeysReelsTable.add(new r4.e_2.b_2("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentId"), Arrays.asList("_id")));
        final HashSet<r4.e_2.d_2> _indicesReelsTable = new HashSet<r4.e_2.d_2>(1);
        _indicesReelsTable.add(new r4.e_2.d_2(true, "index_reels_table__id_reels_url", Arrays.asList("_id", "reels_url")));
        final r4.e_2 _infoReelsTable = new r4.e_2("reels_table", _columnsReelsTable, _foreignKeysReelsTable, _indicesReelsTable);
        final r4.e_2 _existingReelsTable = r4.e_2.a(db, "reels_table");
        if (!_infoReelsTable.equals(_existingReelsTable)) {
          return new u_2.b_2(false, "reels_table(com.bellarix.video.newentity.ReelsEntity).\n"
                  + " Expected:\n" + _infoReelsTable + "\n"
                  + " Found:\n" + _existingReelsTable);
        }
        final HashMap<String, r4.e_2.a_2> _columnsReelsCommentTable = new HashMap<String, r4.e_2.a_2>(7);
        _columnsReelsCommentTable.put("_id", new r4.e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsReelsCommentTable.put("user_id", new r4.e_2.a_2(0, 1, "user_id", "TEXT", null, false));
        _columnsReelsCommentTable.put("user_email", new r4.e_2.a_2(0, 1, "user_email", "TEXT", null, false));
        _columnsReelsCommentTable.put("profile_pic", new r4.e_2.a_2(0, 1, "profile_pic", "TEXT", null, false));
        _columnsReelsCommentTable.put("comment_text", new r4.e_2.a_2(0, 1, "comment_text", "TEXT", null, false));
        _columnsReelsCommentTable.put("comment_id", new r4.e_2.a_2(0, 1, "comment_id", "TEXT", null, false));
        _columnsReelsCommentTable.put("reelId", new r4.e_2.a_2(0, 1, "reelId", "TEXT", null, false));
        final HashSet<r4.e_2.b_2> _foreignKeysReelsCommentTable = new HashSet<r4.e_2.b_2>(1);
        // Both actions are CASCADE, unlike every other foreign key checked here, matching ON
        // UPDATE CASCADE ON DELETE CASCADE in the DDL.
        _foreignKeysReelsCommentTable.add(new r4.e_2.b_2("reels_table", "CASCADE", "CASCADE", Arrays.asList("reelId"), Arrays.asList("_id")));
        final HashSet<r4.e_2.d_2> _indicesReelsCommentTable = new HashSet<r4.e_2.d_2>(1);
        _indicesReelsCommentTable.add(new r4.e_2.d_2(true, "index_reels_comment_table__id", Arrays.asList("_id")));
        final r4.e_2 _infoReelsCommentTable = new r4.e_2("reels_comment_table", _columnsReelsCommentTable, _foreignKeysReelsCommentTable, _indicesReelsCommentTable);
        final r4.e_2 _existingReelsCommentTable = r4.e_2.a(db, "reels_comment_table");
        if (!_infoReelsCommentTable.equals(_existingReelsCommentTable)) {
          return new u_2.b_2(false, "reels_comment_table(com.bellarix.video.newentity.ReelsCommentEntity).\n"
                  + " Expected:\n" + _infoReelsCommentTable + "\n"
                  + " Found:\n" + _existingReelsCommentTable);
        }
        // The key is episodeId, which is also one of the two expected foreign keys, alongside
        // contentId.
        final HashMap<String, r4.e_2.a_2> _columnsContinueWatchDetailsTable = new HashMap<String, r4.e_2.a_2>(9);
        _columnsContinueWatchDetailsTable.put("episodeId", new r4.e_2.a_2(1, 1, "episodeId", "TEXT", null, true));
        _columnsContinueWatchDetailsTable.put("contentName", new r4.e_2.a_2(0, 1, "contentName", "TEXT", null, false));
        _columnsContinueWatchDetailsTable.put("episodeName", new r4.e_2.a_2(0, 1, "episodeName", "TEXT", null, false));
        _columnsContinueWatchDetailsTable.put("contentId", new r4.e_2.a_2(0, 1, "contentId", "TEXT", null, false));
        _columnsContinueWatchDetailsTable.put("timeWatched", new r4.e_2.a_2(0, 1, "timeWatched", "INTEGER", null, true));
        _columnsContinueWatchDetailsTable.put("totalTime", new r4.e_2.a_2(0, 1, "totalTime", "INTEGER", null, true));
        _columnsContinueWatchDetailsTable.put("thumbnail", new r4.e_2.a_2(0, 1, "thumbnail", "TEXT", null, false));
        _columnsContinueWatchDetailsTable.put("awsStaticResourcePath", new r4.e_2.a_2(0, 1, "awsStaticResourcePath", "TEXT", null, false));
        _columnsContinueWatchDetailsTable.put("lastUpdated", new r4.e_2.a_2(0, 1, "lastUpdated", "TEXT", null, false));
        final HashSet<r4.e_2.b_2> _foreignKeysContinueWatchDetailsTable = new HashSet<r4.e_2.b_2>(2);
        _foreignKeysContinueWatchDetailsTable.add(new r4.e_2.b_2("content_table", "CASCADE", "NO ACTION", Arrays.asList("contentId"), Arrays.asList("_id")));
        _foreignKeysContinueWatchDetailsTable.add(new r4.e_2.b_2("episodes", "CASCADE", "NO ACTION", Arrays.asList("episodeId"), Arrays.asList("_id")));
        final HashSet<r4.e_2.d_2> _indicesContinueWatchDetailsTable = new HashSet<r4.e_2.d_2>(1);
        _indicesContinueWatchDetailsTable.add(new r4.e_2.d_2(true, "index_continue_watch_details_table_episodeId", Arrays.asList("episodeId")));
        final r4.e_2 _infoContinueWatchDetailsTable = new r4.e_2("continue_watch_details_table", _columnsContinueWatchDetailsTable, _foreignKeysContinueWatchDetailsTable, _indicesContinueWatchDetailsTable);
        final r4.e_2 _existingContinueWatchDetailsTable = r4.e_2.a(db, "continue_watch_details_table");
        if (!_infoContinueWatchDetailsTable.equals(_existingContinueWatchDetailsTable)) {
          return new u_2.b_2(false, "continue_watch_details_table(com.bellarix.video.newentity.ContinueWatchDetailsEntity).\n"
                  + " Expected:\n" + _infoContinueWatchDetailsTable + "\n"
                  + " Found:\n" + _existingContinueWatchDetailsTable);
        }
        // main_sub_category_table has the same columns as subcategory_table minus categoryId, and
        // it has no foreign keys.
        final HashMap<String, r4.e_2.a_2> _columnsMainSubCategoryTable = new HashMap<String, r4.e_2.a_2>(5);
        _columnsMainSubCategoryTable.put("_id", new r4.e_2.a_2(1, 1, "_id", "TEXT", null, true));
        _columnsMainSubCategoryTable.put("title", new r4.e_2.a_2(0, 1, "title", "TEXT", null, false));
        _columnsMainSubCategoryTable.put("localisationKey", new r4.e_2.a_2(0, 1, "localisationKey", "TEXT", null, false));
        _columnsMainSubCategoryTable.put("description", new r4.e_2.a_2(0, 1, "description", "TEXT", null, false));
        _columnsMainSubCategoryTable.put("rank", new r4.e_2.a_2(0, 1, "rank", "INTEGER", null, true));
        final HashSet<r4.e_2.b_2> _foreignKeysMainSubCategoryTable = new HashSet<r4.e_2.b_2>(0);
        final HashSet<r4.e_2.d_2> _indicesMainSubCategoryTable = new HashSet<r4.e_2.d_2>(1);
        _indicesMainSubCategoryTable.add(new r4.e_2.d_2(true, "index_main_sub_category_table__id", Arrays.asList("_id")));
        final r4.e_2 _infoMainSubCategoryTable = new r4.e_2("main_sub_category_table", _columnsMainSubCategoryTable, _foreignKeysMainSubCategoryTable, _indicesMainSubCategoryTable);
        final r4.e_2 _existingMainSubCategoryTable = r4.e_2.a(db, "main_sub_category_table");
        if (!_infoMainSubCategoryTable.equals(_existingMainSubCategoryTable)) {
          return new u_2.b_2(false, "main_sub_category_table(com.bellarix.video.newentity.MainSubCategoryEntity).\n"
                  + " Expected:\n" + _infoMainSubCategoryTable + "\n"
                  + " Found:\n" + _existingMainSubCategoryTable);
        }
        // Reached only after all 20 comparisons match. The success result carries a null message.
        return new u_2.b_2(true, null);
      }
    });
    // The context and name are read from config only after the callback object exists.
    final Context _context = config.b;
    final String _name = config.c;
    // A null context throws IllegalArgumentException from e before any helper is built. The name
    // is passed on without a check.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The returned helper receives the context, the name, the callback holding a and b, and the
    // flag false.
    return new u4.b_2(_context, _name, _openCallback, false);
  }

  @Override
  public final i d() {
    // One entry links the full-text table ContentsFts to content_table, the table the FTS4
    // statement names as its content source.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("ContentsFts", "content_table");
    // The map is empty; the schema has no views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the same 20 tables that a creates and b checks, with room_master_table left out. A
    // table added to the schema would appear in a and b but not here until it is added to this
    // list.
    return new i(this, _shadowTablesMap, _viewTables, "content_table","ContentsFts","episodes","mediastatics","category_table","poster_table","subcategory_table","mediauploadstatus","main_content_menu","seasons","subtitle","WatchEntity","downloads_new","drminfo","recent_search_table","continue_watch_table","reels_table","reels_comment_table","continue_watch_details_table","main_sub_category_table");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    // A new map is built on every call. It has 19 keys, and each value is Collections.emptyList(),
    // so no key has any entries.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ListingDao.class, Collections.emptyList());
    _typeConvertersMap.put(SeasonDao.class, Collections.emptyList());
    _typeConvertersMap.put(DownloadDaoBase.class, Collections.emptyList());
    _typeConvertersMap.put(BaseDao.class, Collections.emptyList());
    _typeConvertersMap.put(BaseCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(EmptyDaoBase.class, Collections.emptyList());
    _typeConvertersMap.put(PosterCleaner.class, Collections.emptyList());
    _typeConvertersMap.put(ContentSearchDao.class, Collections.emptyList());
    _typeConvertersMap.put(BaseQueryDao.class, Collections.emptyList());
    _typeConvertersMap.put(DrmInfoDaoBase.class, Collections.emptyList());
    _typeConvertersMap.put(SearchCacheDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecentSearchDaoBase.class, Collections.emptyList());
    _typeConvertersMap.put(StatementProvider.class, Collections.emptyList());
    _typeConvertersMap.put(ObservableSupplier.class, Collections.emptyList());
    _typeConvertersMap.put(ReelDao.class, Collections.emptyList());
    _typeConvertersMap.put(SpecialCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(PackageDao.class, Collections.emptyList());
    _typeConvertersMap.put(ContinueWatchDaoBase.class, Collections.emptyList());
    _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> g() {
    // Returns a new, mutable, empty set on every call, so no AutoMigrationSpec class is declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List f() {
    // Wrapping a zero-length array gives an empty fixed-size list: calling add or remove on it
    // throws UnsupportedOperationException. The raw List type leaves callers unchecked.
    return Arrays.asList(new q4.b_2[0]);
  }

  /**
   * m() returns BaseCategoryDao but builds and caches a CategoryDaoImpl.
   */
  @Override
  public final BaseCategoryDao m() {
    // Fast path: once the field is set, a single volatile read returns it with no locking.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      // The slow path locks this database object. The second null check inside stops two threads
      // that both read null from building two CategoryDaoImpl objects. Because every getter here
      // locks the same monitor, first-time construction of different objects runs one at a time.
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Builds ReelDaoImpl with this database on first use, then returns the same instance on every
   * later call.
   */
  @Override
  public final ReelDao B() {
    if (_reelDao != null) {
      return _reelDao;
    } else {
      // The check is repeated under the lock because another thread may have set _reelDao between
      // the unlocked read and entering the block.
      synchronized(this) {
        if(_reelDao == null) {
          _reelDao = new ReelDaoImpl(this);
        }
        return _reelDao;
      }
    }
  }

  /**
   * Returns SpecialCategoryDao. The object it caches is built without a reference to this
   * database.
   */
  @Override
  public final SpecialCategoryDao A() {
    if (_specialCategoryDao != null) {
      return _specialCategoryDao;
    } else {
      // Only one thread can create the instance. Later callers take the unlocked branch above.
      synchronized(this) {
        if(_specialCategoryDao == null) {
          _specialCategoryDao = new SpecialCategoryDaoImpl();
        }
        return _specialCategoryDao;
      }
    }
  }

  /**
   * Returns PackageDao, backed by a PackageDaoImpl that receives this database.
   */
  @Override
  public final PackageDao q() {
    if (_packageDao != null) {
      return _packageDao;
    } else {
      // Same check-lock-recheck order as the other getters. Dropping the inner null check would
      // let two callers each build and store an instance.
      synchronized(this) {
        if(_packageDao == null) {
          _packageDao = new PackageDaoImpl(this);
        }
        return _packageDao;
      }
    }
  }

  /**
   * Returns ContinueWatchDaoBase, backed by a single cached ContinueWatchDaoImpl.
   */
  @Override
  public final ContinueWatchDaoBase r() {
    if (_continueWatchDao != null) {
      return _continueWatchDao;
    } else {
      // The field is written inside the lock and read outside it. The volatile modifier on
      // _continueWatchDao makes that unlocked read see the finished object.
      synchronized(this) {
        if(_continueWatchDao == null) {
          _continueWatchDao = new ContinueWatchDaoImpl(this);
        }
        return _continueWatchDao;
      }
    }
  }

  /**
   * Returns EpisodeDao, which is also the concrete type it builds, with this database.
   */
  @Override
  public final EpisodeDao C() {
    if (_episodeDao != null) {
      return _episodeDao;
    } else {
      // The lock is held only for the first construction. After that, the unlocked branch returns
      // the stored instance.
      synchronized(this) {
        if(_episodeDao == null) {
          _episodeDao = new EpisodeDao(this);
        }
        return _episodeDao;
      }
    }
  }

  /**
   * w() returns CategoryDao, but the instance it builds and caches is a MainSubCategoryDao.
   */
  @Override
  public final CategoryDao w() {
    if (_mainSubCategoryDao != null) {
      return _mainSubCategoryDao;
    } else {
      // A second caller that blocked on the lock finds the field already set and returns it
      // without building another.
      synchronized(this) {
        if(_mainSubCategoryDao == null) {
          _mainSubCategoryDao = new MainSubCategoryDao(this);
        }
        return _mainSubCategoryDao;
      }
    }
  }

  /**
   * Returns SeasonDao, backed by a SeasonDaoImpl that receives this database.
   */
  @Override
  public final SeasonDao v() {
    if (_seasonDao != null) {
      return _seasonDao;
    } else {
      // Same double-checked construction as the other getters, guarded by the same monitor.
      synchronized(this) {
        if(_seasonDao == null) {
          _seasonDao = new SeasonDaoImpl(this);
        }
        return _seasonDao;
      }
    }
  }

  /**
   * Returns BaseDao, backed by a WatchDao kept in _watchDao.
   */
  @Override
  public final BaseDao E() {
    if (_watchDao != null) {
      return _watchDao;
    } else {
      // Construction and assignment happen under the lock. The volatile field then publishes the
      // instance to threads that read it without locking.
      synchronized(this) {
        if(_watchDao == null) {
          _watchDao = new WatchDao(this);
        }
        return _watchDao;
      }
    }
  }

  /**
   * Returns EmptyDaoBase, backed by a SubcategoryDao built with this database.
   */
  @Override
  public final EmptyDaoBase D() {
    if (_subcategoryDao != null) {
      return _subcategoryDao;
    } else {
      // Once the first call has stored the instance, later calls never reach this block.
      synchronized(this) {
        if(_subcategoryDao == null) {
          _subcategoryDao = new SubcategoryDao(this);
        }
        return _subcategoryDao;
      }
    }
  }

  /**
   * Returns PosterCleaner, backed by a PosterDao kept in _posterDao.
   */
  @Override
  public final PosterCleaner y() {
    if (_posterDao != null) {
      return _posterDao;
    } else {
      // The inner null check makes sure only one PosterDao is ever stored, even when several
      // threads arrive here together.
      synchronized(this) {
        if(_posterDao == null) {
          _posterDao = new PosterDao(this);
        }
        return _posterDao;
      }
    }
  }

  /**
   * Returns ContentSearchDao, backed by a ContentDao. p() builds a separate ContentDaoImpl, so the
   * two getters never share an instance.
   */
  @Override
  public final ContentSearchDao o() {
    if (_contentDao != null) {
      return _contentDao;
    } else {
      // Same locking pattern as the other getters. The instance is created with this database.
      synchronized(this) {
        if(_contentDao == null) {
          _contentDao = new ContentDao(this);
        }
        return _contentDao;
      }
    }
  }

  /**
   * Returns BaseQueryDao, backed by a DownloadDao kept in _downloadDao, a different field from
   * _downloadsDao used by x().
   */
  @Override
  public final BaseQueryDao t() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      // Only the first caller to get the lock while the field is still null constructs the
      // DownloadDao.
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao(this);
        }
        return _downloadDao;
      }
    }
  }

  /**
   * Returns DrmInfoDaoBase, backed by a DrmInfoDao that receives this database.
   */
  @Override
  public final DrmInfoDaoBase u() {
    if (_drmInfoDao != null) {
      return _drmInfoDao;
    } else {
      // The repeated check under the lock keeps a single DrmInfoDao per database object.
      synchronized(this) {
        if(_drmInfoDao == null) {
          _drmInfoDao = new DrmInfoDao(this);
        }
        return _drmInfoDao;
      }
    }
  }

  /**
   * Returns ListingDao, backed by a ContentDaoImpl stored in _listingDao.
   */
  @Override
  public final ListingDao p() {
    if (_listingDao != null) {
      return _listingDao;
    } else {
      // The ContentDaoImpl is built once under the lock. Later calls return it from the unlocked
      // branch.
      synchronized(this) {
        if(_listingDao == null) {
          _listingDao = new ContentDaoImpl(this);
        }
        return _listingDao;
      }
    }
  }

  /**
   * Returns StatementProvider, backed by a ContentSearchDaoImpl stored in _contentSearchDao.
   */
  @Override
  public final StatementProvider n() {
    if (_contentSearchDao != null) {
      return _contentSearchDao;
    } else {
      // Same check-lock-recheck sequence. The volatile field makes the unlocked read above see the
      // finished object.
      synchronized(this) {
        if(_contentSearchDao == null) {
          _contentSearchDao = new ContentSearchDaoImpl(this);
        }
        return _contentSearchDao;
      }
    }
  }

  /**
   * Returns SearchCacheDao, backed by a SearchCacheDaoImpl from the cache package.
   */
  @Override
  public final SearchCacheDao s() {
    if (_searchCacheDao != null) {
      return _searchCacheDao;
    } else {
      // The recheck inside the lock covers the case where another thread stored the instance while
      // this one was waiting.
      synchronized(this) {
        if(_searchCacheDao == null) {
          _searchCacheDao = new SearchCacheDaoImpl(this);
        }
        return _searchCacheDao;
      }
    }
  }

  /**
   * Returns RecentSearchDaoBase, backed by a RecentSearchDaoImpl built with this database.
   */
  @Override
  public final RecentSearchDaoBase z() {
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      // The instance is created at most once per database object and then reused.
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDaoImpl(this);
        }
        return _recentSearchDao;
      }
    }
  }

  /**
   * Returns ObservableSupplier, backed by a DownloadsDaoImpl stored in _downloadsDao.
   */
  @Override
  public final ObservableSupplier x() {
    if (_downloadsDao != null) {
      return _downloadsDao;
    } else {
      // This is the last getter and uses the same monitor as the rest, so its first construction
      // waits for any other getter that is building its own object.
      synchronized(this) {
        if(_downloadsDao == null) {
          _downloadsDao = new DownloadsDaoImpl(this);
        }
        return _downloadsDao;
      }
    }
  }
}
