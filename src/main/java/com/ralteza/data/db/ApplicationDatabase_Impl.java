/*
 * Describes schema version 12 to Room and hands out the DAOs that query it. createOpenHelper wires
 * a RoomOpenHelper whose delegate creates the 11 tables on an empty database, drops them on a
 * destructive migration, checks them one by one after a migration, and forwards create, open and
 * destructive-migration events to the registered callbacks. createInvalidationTracker names the
 * same 11 tables so that writes to them reach observers, and clearAllTables empties them in one
 * transaction. Each DAO accessor builds its implementation once, on first use, and caches it in a
 * volatile field that all threads share.
 */
package com.ralteza.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralteza.data.db.dao.CategoryDao;
import com.ralteza.data.db.dao.CategoryDao_Impl;
import com.ralteza.data.db.dao.ChannelsDao;
import com.ralteza.data.db.dao.ChannelsDao_Impl;
import com.ralteza.data.db.dao.SubscriptionDao;
import com.ralteza.data.db.dao.SubscriptionDao_Impl;
import com.ralteza.data.db.dao.TvItemDao;
import com.ralteza.data.db.dao.TvItemDao_Impl;
import com.ralteza.data.db.dao.WeatherDao;
import com.ralteza.data.db.dao.WeatherDao_Impl;
import com.ralteza.data.db.dao.XtreamDao;
import com.ralteza.data.db.dao.XtreamDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 12: the tables the 10 to 11 and 11 to 12 migrations leave behind, plus tvItem and the
 * Fire TV subscriptions. A database at 10 or 11 is migrated and then checked against this schema.
 */
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  /**
   * Cached DAO instances start null and are filled lazily by their accessors below; volatile makes
   * a DAO written under the lock visible to threads that read the field without the lock, which
   * the unlocked first check in each accessor relies on.
   */
  private volatile XtreamDao _xtreamDao;

  private volatile ChannelsDao _channelsDao;

  private volatile WeatherDao _weatherDao;

  private volatile CategoryDao _categoryDao;

  private volatile SubscriptionDao _subscriptionDao;

  private volatile TvItemDao _tvItemDao;

  /**
   * Room calls this while building the database; the delegate hooks below run only when the
   * returned helper first opens the file, not here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 12 is the version this schema stands for: a file at a lower version goes through the
    // registered migrations first. RoomOpenHelper compares the identity hash stored in
    // room_master_table with the two hash strings passed after the delegate, so any change to the
    // tables below needs a new version and matching hashes, or opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      // Runs on an empty database and again after dropAllTables during a destructive migration. A
      // database reached by migration is instead checked against onValidateSchema, so the SQL here
      // and those expectations must describe the same tables or new and upgraded installs would
      // differ.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Backticks let keyword-like names such as `Index` serve as column names. channelsID alone
        // is the key, so a second channel row with an existing channelsID conflicts with the
        // first; mostViewed and localFavorites carry defaults, so an insert that leaves them out
        // gets 0 and false.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`channelsID` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `playListName` TEXT NOT NULL, `Epg` TEXT NOT NULL, `HistoryMin` INTEGER NOT NULL, `HistoryType` INTEGER NOT NULL, `Index` INTEGER NOT NULL, `Logo` TEXT NOT NULL, `channelsName` TEXT NOT NULL, `ParentCode` TEXT NOT NULL, `TimeShift` INTEGER NOT NULL, `URL` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `epgTitle` TEXT, `epgStart` TEXT, `epgStop` TEXT, `own` INTEGER NOT NULL, `content` TEXT, `mostViewed` INTEGER NOT NULL DEFAULT 0, `localFavorites` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`channelsID`))");
        // Non-unique, so repeated (channelsID, categoryName) pairs are allowed; the column order
        // here must match the Index entry in onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_channelsID_categoryName` ON `channels` (`channelsID`, `categoryName`)");
        // Id alone is the key; newName is the only nullable column, and pinNumber defaults to
        // empty text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`Id` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `playlistName` TEXT NOT NULL, `count` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `mostViewed` INTEGER NOT NULL DEFAULT 0, `newName` TEXT, `isDeleted` INTEGER NOT NULL, `pinNumber` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`Id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_Id_categoryName` ON `category` (`Id`, `categoryName`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` INTEGER NOT NULL, `country_name` TEXT NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_countries_country_name_countryCode` ON `countries` (`country_name`, `countryCode`)");
        // No foreign key links cities to countries: country_id is a plain integer, so deleting a
        // country row leaves its cities in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `country_id` INTEGER NOT NULL, `city_name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cities_city_name` ON `cities` (`city_name`)");
        // The key is (Id, categoryId), so one channel Id listed under two categories is stored as
        // two rows, for example (7, 1) and (7, 2); the extra index covers Id alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `xtream_channels` (`Id` INTEGER NOT NULL, `title` TEXT NOT NULL, `img` TEXT NOT NULL, `index` INTEGER NOT NULL, `url` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `epgTitle` TEXT NOT NULL, `epgStop` TEXT NOT NULL, `epgStart` TEXT NOT NULL, PRIMARY KEY(`Id`, `categoryId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_xtream_channels_Id` ON `xtream_channels` (`Id`)");
        // Same composite key as xtream_channels, but img may be null here, and currentSeason and
        // currentEpisode default to empty text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `xtream_series` (`Id` INTEGER NOT NULL, `title` TEXT NOT NULL, `img` TEXT, `index` INTEGER NOT NULL, `url` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `epgTitle` TEXT NOT NULL, `epgStop` TEXT NOT NULL, `epgStart` TEXT NOT NULL, `rating` TEXT NOT NULL DEFAULT '0.0', `mostViewed` INTEGER NOT NULL DEFAULT 0, `localFavorites` INTEGER NOT NULL DEFAULT false, `pinNumber` TEXT NOT NULL DEFAULT '', `currentSeason` TEXT NOT NULL DEFAULT '', `currentEpisode` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`Id`, `categoryId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_xtream_series_Id_categoryName` ON `xtream_series` (`Id`)");
        // Unlike channels and series, the key is Id alone, so a movie cannot have two rows with
        // different categoryId values; savedPosition and watchProgress default to 0 for inserts
        // that leave them out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `xtream_movie` (`Id` INTEGER NOT NULL, `title` TEXT NOT NULL, `img` TEXT NOT NULL, `index` INTEGER NOT NULL, `url` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `epgTitle` TEXT NOT NULL, `epgStop` TEXT NOT NULL, `epgStart` TEXT NOT NULL, `rating` TEXT NOT NULL DEFAULT '0.0', `mostViewed` INTEGER NOT NULL DEFAULT 0, `localFavorites` INTEGER NOT NULL DEFAULT false, `savedPosition` INTEGER NOT NULL DEFAULT 0, `watchProgress` REAL NOT NULL DEFAULT 0, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_xtream_movie_Id` ON `xtream_movie` (`Id`)");
        // The three-column key lets the same CategoryId and CategoryName pair appear once per
        // contentType; for example, one pair stored under two content types gives two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `xtream_categories` (`CategoryId` TEXT NOT NULL, `CategoryName` TEXT NOT NULL, `ParentId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `mostViewed` INTEGER NOT NULL DEFAULT 0, `pinNumber` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`CategoryId`, `CategoryName`, `contentType`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_xtream_categories_CategoryId_CategoryName` ON `xtream_categories` (`CategoryId`, `CategoryName`)");
        // One row per (seriesId, id) pair keeps an episode's saved position and progress; no
        // column here has a default, so every insert must supply all four.
        db.execSQL("CREATE TABLE IF NOT EXISTS `xtream_episodes` (`seriesId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `savedPosition` INTEGER NOT NULL, `watchProgress` REAL NOT NULL, PRIMARY KEY(`seriesId`, `id`))");
        // Only id and isDefault are required; tvName, tvId and tvPass may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tvItem` (`id` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `tvName` TEXT, `tvId` TEXT, `tvPass` TEXT, PRIMARY KEY(`id`))");
        // Backticks allow `from` and `to` as column names; the receipt id column alone is the key,
        // so a second row with the same receipt id conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fire_tv_subscriptions_table` (`user_id` TEXT NOT NULL, `amazon_receipt_id` TEXT NOT NULL, `from` INTEGER NOT NULL, `to` INTEGER NOT NULL, `sku` TEXT NOT NULL, PRIMARY KEY(`amazon_receipt_id`))");
        // Creates room_master_table if missing; it holds the identity hash that is compared on
        // every later open.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // INSERT OR REPLACE on the fixed row id keeps exactly one row, so running createAllTables
        // again overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cec729b7f8a43b383311cd838593387f')");
      }

      // Drops every table that createAllTables makes; a table created there but left out here
      // would survive a destructive migration with its old layout, because CREATE TABLE IF NOT
      // EXISTS would then leave it as it was.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // No table declares a foreign key, so the order of these drops does not matter.
        db.execSQL("DROP TABLE IF EXISTS `channels`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `countries`");
        db.execSQL("DROP TABLE IF EXISTS `cities`");
        db.execSQL("DROP TABLE IF EXISTS `xtream_channels`");
        db.execSQL("DROP TABLE IF EXISTS `xtream_series`");
        db.execSQL("DROP TABLE IF EXISTS `xtream_movie`");
        db.execSQL("DROP TABLE IF EXISTS `xtream_categories`");
        db.execSQL("DROP TABLE IF EXISTS `xtream_episodes`");
        db.execSQL("DROP TABLE IF EXISTS `tvItem`");
        db.execSQL("DROP TABLE IF EXISTS `fire_tv_subscriptions_table`");
        // Reads the callback list once into a local; it is null when the builder registered no
        // callback, which the check below covers.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks hear of the destructive migration only after every table is dropped, so
            // they see an empty database.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Forwards the creation event to each registered callback; RoomOpenHelper calls this after
      // createAllTables, so any seeding done there finds the tables in place.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set first so that anything using this database during tracker setup or in
        // the callbacks below sees the open connection.
        mDatabase = db;
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker; without it, writes would not reach observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks run last, once tracking is ready.
            _callback.onOpen(db);
          }
        }
      }

      // Removes the sync triggers Room keeps for full-text tables before any migration step alters
      // tables, so the steps run without them.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: no table in this schema is a full-text table, so there are no sync triggers to
      // restore after migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Runs after migrations bring an older database to version 12. For each of the 11 tables in
      // turn, it builds the expected TableInfo, reads the live one with TableInfo.read and
      // compares the two. The first mismatch returns false with both descriptions, Room then
      // refuses to open the database, and later tables are not checked. Only when all 11 match
      // does it return true.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Sized to the table's 20 columns; the map is keyed by column name, so each name must
        // appear once.
        final HashMap<String, TableInfo.Column> _columnsChannels = new HashMap<String, TableInfo.Column>(20);
        // Column arguments are name, declared type, not-null flag, position in the primary key
        // (1-based, 0 when outside it) and default text; channelsID is the single key column, so
        // its position is 1.
        _columnsChannels.put("channelsID", new TableInfo.Column("channelsID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("playListName", new TableInfo.Column("playListName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("Epg", new TableInfo.Column("Epg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("HistoryMin", new TableInfo.Column("HistoryMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("HistoryType", new TableInfo.Column("HistoryType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("Index", new TableInfo.Column("Index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("Logo", new TableInfo.Column("Logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("channelsName", new TableInfo.Column("channelsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("ParentCode", new TableInfo.Column("ParentCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("TimeShift", new TableInfo.Column("TimeShift", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("URL", new TableInfo.Column("URL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("epgTitle", new TableInfo.Column("epgTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("epgStart", new TableInfo.Column("epgStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("epgStop", new TableInfo.Column("epgStop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("own", new TableInfo.Column("own", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default text is compared with what SQLite reports for the column, so "0" must match
        // the DEFAULT 0 in createAllTables.
        _columnsChannels.put("mostViewed", new TableInfo.Column("mostViewed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Likewise, "false" must match the literal DEFAULT false in the table SQL; writing a
        // different default expression there would fail this check.
        _columnsChannels.put("localFavorites", new TableInfo.Column("localFavorites", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        // No table here declares foreign keys, so every foreign key set in this method stays
        // empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannels = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders; an index created without
        // an explicit order reads back as ASC.
        _indicesChannels.add(new TableInfo.Index("index_channels_channelsID_categoryName", false, Arrays.asList("channelsID", "categoryName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoChannels = new TableInfo("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
        // Reads the columns, keys and indices of the table as it exists in the file; a missing
        // table reads back with no columns and so fails the comparison.
        final TableInfo _existingChannels = TableInfo.read(db, "channels");
        // Equality covers columns, foreign keys and indices together, so a difference in any one
        // of them is a mismatch.
        if (!_infoChannels.equals(_existingChannels)) {
          // The message names the table and shows the expected and found layouts, which is what
          // Room reports when it refuses to open.
          return new RoomOpenHelper.ValidationResult(false, "channels.\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels);
        }
        // category's nine entries must mirror its CREATE TABLE, including the nullable newName.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsCategory.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("playlistName", new TableInfo.Column("playlistName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mostViewed", new TableInfo.Column("mostViewed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("newName", new TableInfo.Column("newName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two quote characters are the SQL text of an empty-string default, matching DEFAULT
        // '' in the table SQL.
        _columnsCategory.put("pinNumber", new TableInfo.Column("pinNumber", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(1);
        _indicesCategory.add(new TableInfo.Index("index_category_Id_categoryName", false, Arrays.asList("Id", "categoryName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category.\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // countries has three columns, with id as its only key column.
        final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(3);
        _columnsCountries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("country_name", new TableInfo.Column("country_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountries = new HashSet<TableInfo.Index>(1);
        // Column order in the index list matters: (country_name, countryCode) would not match an
        // index on (countryCode, country_name).
        _indicesCountries.add(new TableInfo.Index("index_countries_country_name_countryCode", false, Arrays.asList("country_name", "countryCode"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCountries = new TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final TableInfo _existingCountries = TableInfo.read(db, "countries");
        if (!_infoCountries.equals(_existingCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "countries.\n"
                  + " Expected:\n" + _infoCountries + "\n"
                  + " Found:\n" + _existingCountries);
        }
        // latitude and longitude are expected as REAL, matching the table SQL; a migration that
        // declared them another type would fail here.
        final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(5);
        _columnsCities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("city_name", new TableInfo.Column("city_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCities = new HashSet<TableInfo.Index>(1);
        _indicesCities.add(new TableInfo.Index("index_cities_city_name", false, Arrays.asList("city_name"), Arrays.asList("ASC")));
        final TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
        final TableInfo _existingCities = TableInfo.read(db, "cities");
        if (!_infoCities.equals(_existingCities)) {
          return new RoomOpenHelper.ValidationResult(false, "cities.\n"
                  + " Expected:\n" + _infoCities + "\n"
                  + " Found:\n" + _existingCities);
        }
        // The ten xtream_channels columns all have the not-null flag set, matching the table SQL.
        final HashMap<String, TableInfo.Column> _columnsXtreamChannels = new HashMap<String, TableInfo.Column>(10);
        _columnsXtreamChannels.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamChannels.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamChannels.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamChannels.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamChannels.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamChannels.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // categoryId has key position 2 and Id has position 1, matching PRIMARY KEY(`Id`,
        // `categoryId`); swapping the positions would fail validation even though the columns are
        // the same.
        _columnsXtreamChannels.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamChannels.put("epgTitle", new TableInfo.Column("epgTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamChannels.put("epgStop", new TableInfo.Column("epgStop", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamChannels.put("epgStart", new TableInfo.Column("epgStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXtreamChannels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXtreamChannels = new HashSet<TableInfo.Index>(1);
        _indicesXtreamChannels.add(new TableInfo.Index("index_xtream_channels_Id", false, Arrays.asList("Id"), Arrays.asList("ASC")));
        final TableInfo _infoXtreamChannels = new TableInfo("xtream_channels", _columnsXtreamChannels, _foreignKeysXtreamChannels, _indicesXtreamChannels);
        final TableInfo _existingXtreamChannels = TableInfo.read(db, "xtream_channels");
        if (!_infoXtreamChannels.equals(_existingXtreamChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "xtream_channels.\n"
                  + " Expected:\n" + _infoXtreamChannels + "\n"
                  + " Found:\n" + _existingXtreamChannels);
        }
        final HashMap<String, TableInfo.Column> _columnsXtreamSeries = new HashMap<String, TableInfo.Column>(16);
        _columnsXtreamSeries.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamSeries.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // img has the not-null flag false here, matching the nullable img in xtream_series,
        // whereas xtream_channels and xtream_movie require it.
        _columnsXtreamSeries.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamSeries.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamSeries.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamSeries.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamSeries.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamSeries.put("epgTitle", new TableInfo.Column("epgTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamSeries.put("epgStop", new TableInfo.Column("epgStop", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamSeries.put("epgStart", new TableInfo.Column("epgStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The quotes belong to the default text: the table SQL says DEFAULT '0.0', a text literal,
        // so the expected default is '0.0' with its quotes.
        _columnsXtreamSeries.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamSeries.put("mostViewed", new TableInfo.Column("mostViewed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamSeries.put("localFavorites", new TableInfo.Column("localFavorites", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamSeries.put("pinNumber", new TableInfo.Column("pinNumber", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamSeries.put("currentSeason", new TableInfo.Column("currentSeason", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamSeries.put("currentEpisode", new TableInfo.Column("currentEpisode", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXtreamSeries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXtreamSeries = new HashSet<TableInfo.Index>(1);
        _indicesXtreamSeries.add(new TableInfo.Index("index_xtream_series_Id_categoryName", false, Arrays.asList("Id"), Arrays.asList("ASC")));
        final TableInfo _infoXtreamSeries = new TableInfo("xtream_series", _columnsXtreamSeries, _foreignKeysXtreamSeries, _indicesXtreamSeries);
        final TableInfo _existingXtreamSeries = TableInfo.read(db, "xtream_series");
        if (!_infoXtreamSeries.equals(_existingXtreamSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "xtream_series.\n"
                  + " Expected:\n" + _infoXtreamSeries + "\n"
                  + " Found:\n" + _existingXtreamSeries);
        }
        final HashMap<String, TableInfo.Column> _columnsXtreamMovie = new HashMap<String, TableInfo.Column>(15);
        _columnsXtreamMovie.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamMovie.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamMovie.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamMovie.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamMovie.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamMovie.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 0 because movies are keyed by Id alone, unlike channels and series, where
        // categoryId is key position 2.
        _columnsXtreamMovie.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamMovie.put("epgTitle", new TableInfo.Column("epgTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamMovie.put("epgStop", new TableInfo.Column("epgStop", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamMovie.put("epgStart", new TableInfo.Column("epgStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamMovie.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, "'0.0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamMovie.put("mostViewed", new TableInfo.Column("mostViewed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamMovie.put("localFavorites", new TableInfo.Column("localFavorites", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamMovie.put("savedPosition", new TableInfo.Column("savedPosition", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamMovie.put("watchProgress", new TableInfo.Column("watchProgress", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXtreamMovie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXtreamMovie = new HashSet<TableInfo.Index>(1);
        _indicesXtreamMovie.add(new TableInfo.Index("index_xtream_movie_Id", false, Arrays.asList("Id"), Arrays.asList("ASC")));
        final TableInfo _infoXtreamMovie = new TableInfo("xtream_movie", _columnsXtreamMovie, _foreignKeysXtreamMovie, _indicesXtreamMovie);
        final TableInfo _existingXtreamMovie = TableInfo.read(db, "xtream_movie");
        if (!_infoXtreamMovie.equals(_existingXtreamMovie)) {
          return new RoomOpenHelper.ValidationResult(false, "xtream_movie.\n"
                  + " Expected:\n" + _infoXtreamMovie + "\n"
                  + " Found:\n" + _existingXtreamMovie);
        }
        final HashMap<String, TableInfo.Column> _columnsXtreamCategories = new HashMap<String, TableInfo.Column>(6);
        // Key positions 1, 2 and 3 for CategoryId, CategoryName and contentType follow PRIMARY
        // KEY(`CategoryId`, `CategoryName`, `contentType`); ParentId, at 0, is outside the key.
        _columnsXtreamCategories.put("CategoryId", new TableInfo.Column("CategoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamCategories.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamCategories.put("ParentId", new TableInfo.Column("ParentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamCategories.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamCategories.put("mostViewed", new TableInfo.Column("mostViewed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamCategories.put("pinNumber", new TableInfo.Column("pinNumber", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXtreamCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXtreamCategories = new HashSet<TableInfo.Index>(1);
        _indicesXtreamCategories.add(new TableInfo.Index("index_xtream_categories_CategoryId_CategoryName", false, Arrays.asList("CategoryId", "CategoryName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoXtreamCategories = new TableInfo("xtream_categories", _columnsXtreamCategories, _foreignKeysXtreamCategories, _indicesXtreamCategories);
        final TableInfo _existingXtreamCategories = TableInfo.read(db, "xtream_categories");
        if (!_infoXtreamCategories.equals(_existingXtreamCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "xtream_categories.\n"
                  + " Expected:\n" + _infoXtreamCategories + "\n"
                  + " Found:\n" + _existingXtreamCategories);
        }
        // seriesId and id take key positions 1 and 2; none of the four columns has a default,
        // matching the table SQL.
        final HashMap<String, TableInfo.Column> _columnsXtreamEpisodes = new HashMap<String, TableInfo.Column>(4);
        _columnsXtreamEpisodes.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamEpisodes.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamEpisodes.put("savedPosition", new TableInfo.Column("savedPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXtreamEpisodes.put("watchProgress", new TableInfo.Column("watchProgress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXtreamEpisodes = new HashSet<TableInfo.ForeignKey>(0);
        // xtream_episodes has no secondary index, so the set is empty; adding an index in
        // createAllTables would also need an entry here.
        final HashSet<TableInfo.Index> _indicesXtreamEpisodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXtreamEpisodes = new TableInfo("xtream_episodes", _columnsXtreamEpisodes, _foreignKeysXtreamEpisodes, _indicesXtreamEpisodes);
        final TableInfo _existingXtreamEpisodes = TableInfo.read(db, "xtream_episodes");
        if (!_infoXtreamEpisodes.equals(_existingXtreamEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "xtream_episodes.\n"
                  + " Expected:\n" + _infoXtreamEpisodes + "\n"
                  + " Found:\n" + _existingXtreamEpisodes);
        }
        final HashMap<String, TableInfo.Column> _columnsTvItem = new HashMap<String, TableInfo.Column>(5);
        _columnsTvItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvItem.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvItem.put("tvName", new TableInfo.Column("tvName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvItem.put("tvId", new TableInfo.Column("tvId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvItem.put("tvPass", new TableInfo.Column("tvPass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTvItem = new HashSet<TableInfo.ForeignKey>(0);
        // tvItem likewise has only its key and no secondary index.
        final HashSet<TableInfo.Index> _indicesTvItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTvItem = new TableInfo("tvItem", _columnsTvItem, _foreignKeysTvItem, _indicesTvItem);
        final TableInfo _existingTvItem = TableInfo.read(db, "tvItem");
        if (!_infoTvItem.equals(_existingTvItem)) {
          return new RoomOpenHelper.ValidationResult(false, "tvItem.\n"
                  + " Expected:\n" + _infoTvItem + "\n"
                  + " Found:\n" + _existingTvItem);
        }
        final HashMap<String, TableInfo.Column> _columnsFireTvSubscriptionsTable = new HashMap<String, TableInfo.Column>(5);
        _columnsFireTvSubscriptionsTable.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The receipt id is the only key column, so it has position 1 even though it is listed
        // second.
        _columnsFireTvSubscriptionsTable.put("amazon_receipt_id", new TableInfo.Column("amazon_receipt_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireTvSubscriptionsTable.put("from", new TableInfo.Column("from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireTvSubscriptionsTable.put("to", new TableInfo.Column("to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireTvSubscriptionsTable.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFireTvSubscriptionsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFireTvSubscriptionsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFireTvSubscriptionsTable = new TableInfo("fire_tv_subscriptions_table", _columnsFireTvSubscriptionsTable, _foreignKeysFireTvSubscriptionsTable, _indicesFireTvSubscriptionsTable);
        final TableInfo _existingFireTvSubscriptionsTable = TableInfo.read(db, "fire_tv_subscriptions_table");
        if (!_infoFireTvSubscriptionsTable.equals(_existingFireTvSubscriptionsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "fire_tv_subscriptions_table.\n"
                  + " Expected:\n" + _infoFireTvSubscriptionsTable + "\n"
                  + " Found:\n" + _existingFireTvSubscriptionsTable);
        }
        // Reached only when all 11 tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cec729b7f8a43b383311cd838593387f", "cec729b7f8a43b383311cd838593387f");
    // Passes the configured file name and this callback; a null name makes the helper use an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration chooses the SQLite implementation, so a builder setting
    // can swap it without changes here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Room builds the tracker once, when the database object is created.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text tables, so no shadow table maps to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views, so no view depends on any table.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 11 names must match the tables in createAllTables; adding an observer for a table
    // missing from this list fails, because the tracker knows no table by that name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channels","category","countries","cities","xtream_channels","xtream_series","xtream_movie","xtream_categories","xtream_episodes","tvItem","fire_tv_subscriptions_table");
  }

  /**
   * Deletes every row from all 11 tables but keeps the tables, their indexes and room_master_table
   * with its identity hash.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM block.
    super.assertNotMainThread();
    // Opens the database first if it is not open yet, which may create or migrate it.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction: if one fails, setTransactionSuccessful is skipped and
      // endTransaction rolls back, leaving every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `channels`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `countries`");
      _db.execSQL("DELETE FROM `cities`");
      _db.execSQL("DELETE FROM `xtream_channels`");
      _db.execSQL("DELETE FROM `xtream_series`");
      _db.execSQL("DELETE FROM `xtream_movie`");
      _db.execSQL("DELETE FROM `xtream_categories`");
      _db.execSQL("DELETE FROM `xtream_episodes`");
      _db.execSQL("DELETE FROM `tvItem`");
      _db.execSQL("DELETE FROM `fire_tv_subscriptions_table`");
      // Marks the transaction for commit; the commit itself happens in endTransaction.
      super.setTransactionSuccessful();
    } finally {
      // Runs after a failure too, so the transaction is always closed.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back to the main file; the returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller holds one open
      // around this call; for example, clearAllTables called inside runInTransaction deletes the
      // rows but does not rebuild the file.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file and returns the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Only the 10 to 11 step has a built impl; the manual MIGRATION_10_11 registered for the same
   * pair takes precedence over it.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Carries the 10 to 11 step only; Room matches migrations by their start and end versions, and
    // no 11 to 12 step appears in this list.
    _autoMigrations.add(new ApplicationDatabase_AutoMigration_10_11_Impl());
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached DAO without locking once it
   * exists. Otherwise the lock is taken and the field checked again, so two threads that both saw
   * null build only one XtreamDao_Impl. The five accessors below follow the same pattern.
   */
  @Override
  public XtreamDao xtreamDao() {
    if (_xtreamDao != null) {
      return _xtreamDao;
    } else {
      // All six accessors lock on the same database object, so two DAOs being created at once wait
      // for each other.
      synchronized(this) {
        if(_xtreamDao == null) {
          // The DAO gets this database, so its queries use this instance's connection and
          // transactions.
          _xtreamDao = new XtreamDao_Impl(this);
        }
        return _xtreamDao;
      }
    }
  }

  /**
   * Created at most once per database object and then shared by every caller.
   */
  @Override
  public ChannelsDao channelsDao() {
    if (_channelsDao != null) {
      return _channelsDao;
    } else {
      synchronized(this) {
        if(_channelsDao == null) {
          _channelsDao = new ChannelsDao_Impl(this);
        }
        return _channelsDao;
      }
    }
  }

  @Override
  public WeatherDao weatherDao() {
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        if(_weatherDao == null) {
          _weatherDao = new WeatherDao_Impl(this);
        }
        return _weatherDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * The accessor is named subscriptionsDao, while the field and type use SubscriptionDao;
   * overrides must keep the accessor name.
   */
  @Override
  public SubscriptionDao subscriptionsDao() {
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDao_Impl(this);
        }
        return _subscriptionDao;
      }
    }
  }

  /**
   * The last of the six cached DAOs, created on first call and kept in _tvItemDao for later calls.
   */
  @Override
  public TvItemDao tvItemDao() {
    if (_tvItemDao != null) {
      return _tvItemDao;
    } else {
      synchronized(this) {
        if(_tvItemDao == null) {
          _tvItemDao = new TvItemDao_Impl(this);
        }
        return _tvItemDao;
      }
    }
  }
}
