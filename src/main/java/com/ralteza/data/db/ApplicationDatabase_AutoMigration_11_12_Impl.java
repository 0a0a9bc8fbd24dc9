/*
 * Moves the schema from version 11 to 12 by rebuilding eight tables with one pattern. Each table
 * is built as a _new_ table with its version-12 definition, filled by copying the rows, stripped
 * of the old table, renamed into place, and given its index. Every copy lists all the columns of
 * the new table, so no column falls back to a default here. The steps for each table must keep
 * their order: the copy reads the old table, and the rename needs its name free.
 */
package com.ralteza.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class ApplicationDatabase_AutoMigration_11_12_Impl extends Migration {
  public ApplicationDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // The copy reads mostViewed and localFavorites from the old channels table, so both must
    // already exist there; mostViewed is added by the 7-to-8 step.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_channels` (`channelsID` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `playListName` TEXT NOT NULL, `Epg` TEXT NOT NULL, `HistoryMin` INTEGER NOT NULL, `HistoryType` INTEGER NOT NULL, `Index` INTEGER NOT NULL, `Logo` TEXT NOT NULL, `channelsName` TEXT NOT NULL, `ParentCode` TEXT NOT NULL, `TimeShift` INTEGER NOT NULL, `URL` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `epgTitle` TEXT, `epgStart` TEXT, `epgStop` TEXT, `own` INTEGER NOT NULL, `content` TEXT, `mostViewed` INTEGER NOT NULL DEFAULT 0, `localFavorites` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`channelsID`))");
    db.execSQL("INSERT INTO `_new_channels` (`channelsID`,`categoryName`,`playListName`,`Epg`,`HistoryMin`,`HistoryType`,`Index`,`Logo`,`channelsName`,`ParentCode`,`TimeShift`,`URL`,`isFavorite`,`epgTitle`,`epgStart`,`epgStop`,`own`,`content`,`mostViewed`,`localFavorites`) SELECT `channelsID`,`categoryName`,`playListName`,`Epg`,`HistoryMin`,`HistoryType`,`Index`,`Logo`,`channelsName`,`ParentCode`,`TimeShift`,`URL`,`isFavorite`,`epgTitle`,`epgStart`,`epgStop`,`own`,`content`,`mostViewed`,`localFavorites` FROM `channels`");
    db.execSQL("DROP TABLE `channels`");
    db.execSQL("ALTER TABLE `_new_channels` RENAME TO `channels`");
    // Dropping the old table also dropped its indexes, so the index is created against the final
    // name.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_channelsID_categoryName` ON `channels` (`channelsID`, `categoryName`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_category` (`Id` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `playlistName` TEXT NOT NULL, `count` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `mostViewed` INTEGER NOT NULL DEFAULT 0, `newName` TEXT, `isDeleted` INTEGER NOT NULL, `pinNumber` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`Id`))");
    // pinNumber is read from the old category table, so this copy relies on the 6-to-7 step having
    // added it.
    db.execSQL("INSERT INTO `_new_category` (`Id`,`categoryName`,`playlistName`,`count`,`isPinned`,`mostViewed`,`newName`,`isDeleted`,`pinNumber`) SELECT `Id`,`categoryName`,`playlistName`,`count`,`isPinned`,`mostViewed`,`newName`,`isDeleted`,`pinNumber` FROM `category`");
    db.execSQL("DROP TABLE `category`");
    db.execSQL("ALTER TABLE `_new_category` RENAME TO `category`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_Id_categoryName` ON `category` (`Id`, `categoryName`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_countries` (`id` INTEGER NOT NULL, `country_name` TEXT NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("INSERT INTO `_new_countries` (`id`,`country_name`,`countryCode`) SELECT `id`,`country_name`,`countryCode` FROM `countries`");
    db.execSQL("DROP TABLE `countries`");
    db.execSQL("ALTER TABLE `_new_countries` RENAME TO `countries`");
    // The composite index begins with country_name, so it serves lookups by name alone as well as
    // by name and code together.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_countries_country_name_countryCode` ON `countries` (`country_name`, `countryCode`)");
    // country_id is copied as a plain integer, and no foreign key is declared, so nothing here
    // checks it against countries.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_cities` (`id` INTEGER NOT NULL, `country_id` INTEGER NOT NULL, `city_name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("INSERT INTO `_new_cities` (`id`,`country_id`,`city_name`,`latitude`,`longitude`) SELECT `id`,`country_id`,`city_name`,`latitude`,`longitude` FROM `cities`");
    db.execSQL("DROP TABLE `cities`");
    db.execSQL("ALTER TABLE `_new_cities` RENAME TO `cities`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_cities_city_name` ON `cities` (`city_name`)");
    // The key (Id, categoryId) lets one Id appear once per category; for example, Id 5 in
    // categories 1 and 2 gives two rows. The separate Id index serves lookups by Id alone.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_xtream_channels` (`Id` INTEGER NOT NULL, `title` TEXT NOT NULL, `img` TEXT NOT NULL, `index` INTEGER NOT NULL, `url` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `epgTitle` TEXT NOT NULL, `epgStop` TEXT NOT NULL, `epgStart` TEXT NOT NULL, PRIMARY KEY(`Id`, `categoryId`))");
    db.execSQL("INSERT INTO `_new_xtream_channels` (`Id`,`title`,`img`,`index`,`url`,`isFavorite`,`categoryId`,`epgTitle`,`epgStop`,`epgStart`) SELECT `Id`,`title`,`img`,`index`,`url`,`isFavorite`,`categoryId`,`epgTitle`,`epgStop`,`epgStart` FROM `xtream_channels`");
    db.execSQL("DROP TABLE `xtream_channels`");
    db.execSQL("ALTER TABLE `_new_xtream_channels` RENAME TO `xtream_channels`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_xtream_channels_Id` ON `xtream_channels` (`Id`)");
    // img stays nullable for series, while xtream_channels and xtream_movie declare it NOT NULL.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_xtream_series` (`Id` INTEGER NOT NULL, `title` TEXT NOT NULL, `img` TEXT, `index` INTEGER NOT NULL, `url` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `epgTitle` TEXT NOT NULL, `epgStop` TEXT NOT NULL, `epgStart` TEXT NOT NULL, `rating` TEXT NOT NULL DEFAULT '0.0', `mostViewed` INTEGER NOT NULL DEFAULT 0, `localFavorites` INTEGER NOT NULL DEFAULT false, `pinNumber` TEXT NOT NULL DEFAULT '', `currentSeason` TEXT NOT NULL DEFAULT '', `currentEpisode` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`Id`, `categoryId`))");
    // All sixteen columns are copied, including those added in the 10-to-11 rebuild, so stored
    // ratings, pins and current season and episode survive.
    db.execSQL("INSERT INTO `_new_xtream_series` (`Id`,`title`,`img`,`index`,`url`,`isFavorite`,`categoryId`,`epgTitle`,`epgStop`,`epgStart`,`rating`,`mostViewed`,`localFavorites`,`pinNumber`,`currentSeason`,`currentEpisode`) SELECT `Id`,`title`,`img`,`index`,`url`,`isFavorite`,`categoryId`,`epgTitle`,`epgStop`,`epgStart`,`rating`,`mostViewed`,`localFavorites`,`pinNumber`,`currentSeason`,`currentEpisode` FROM `xtream_series`");
    db.execSQL("DROP TABLE `xtream_series`");
    db.execSQL("ALTER TABLE `_new_xtream_series` RENAME TO `xtream_series`");
    // This index covers only Id. The 12-to-13 step drops it together with the table and creates
    // index_xtream_series_Id instead.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_xtream_series_Id_categoryName` ON `xtream_series` (`Id`)");
    // The key here is Id alone, not Id with categoryId as for channels and series. The copy
    // therefore requires Ids to be unique in the old table, since a duplicate would violate the
    // key.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_xtream_movie` (`Id` INTEGER NOT NULL, `title` TEXT NOT NULL, `img` TEXT NOT NULL, `index` INTEGER NOT NULL, `url` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `epgTitle` TEXT NOT NULL, `epgStop` TEXT NOT NULL, `epgStart` TEXT NOT NULL, `rating` TEXT NOT NULL DEFAULT '0.0', `mostViewed` INTEGER NOT NULL DEFAULT 0, `localFavorites` INTEGER NOT NULL DEFAULT false, `savedPosition` INTEGER NOT NULL DEFAULT 0, `watchProgress` REAL NOT NULL DEFAULT 0, PRIMARY KEY(`Id`))");
    db.execSQL("INSERT INTO `_new_xtream_movie` (`Id`,`title`,`img`,`index`,`url`,`isFavorite`,`categoryId`,`epgTitle`,`epgStop`,`epgStart`,`rating`,`mostViewed`,`localFavorites`,`savedPosition`,`watchProgress`) SELECT `Id`,`title`,`img`,`index`,`url`,`isFavorite`,`categoryId`,`epgTitle`,`epgStop`,`epgStart`,`rating`,`mostViewed`,`localFavorites`,`savedPosition`,`watchProgress` FROM `xtream_movie`");
    db.execSQL("DROP TABLE `xtream_movie`");
    db.execSQL("ALTER TABLE `_new_xtream_movie` RENAME TO `xtream_movie`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_xtream_movie_Id` ON `xtream_movie` (`Id`)");
    // CategoryId is still TEXT in version 12. The key spans CategoryId, CategoryName and
    // contentType, so one id may appear under several content types.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_xtream_categories` (`CategoryId` TEXT NOT NULL, `CategoryName` TEXT NOT NULL, `ParentId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `mostViewed` INTEGER NOT NULL DEFAULT 0, `pinNumber` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`CategoryId`, `CategoryName`, `contentType`))");
    db.execSQL("INSERT INTO `_new_xtream_categories` (`CategoryId`,`CategoryName`,`ParentId`,`contentType`,`mostViewed`,`pinNumber`) SELECT `CategoryId`,`CategoryName`,`ParentId`,`contentType`,`mostViewed`,`pinNumber` FROM `xtream_categories`");
    db.execSQL("DROP TABLE `xtream_categories`");
    db.execSQL("ALTER TABLE `_new_xtream_categories` RENAME TO `xtream_categories`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_xtream_categories_CategoryId_CategoryName` ON `xtream_categories` (`CategoryId`, `CategoryName`)");
  }
}
