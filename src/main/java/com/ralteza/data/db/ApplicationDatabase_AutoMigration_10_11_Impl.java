/*
 * Moves the schema from version 10 to 11. It adds progress, rating and favourite columns to
 * xtream_movie, creates xtream_categories and xtream_episodes if they are absent, and rebuilds
 * xtream_series with extra columns. Every added column is NOT NULL with a default, so existing
 * rows get values such as rating '0.0' and watchProgress 0 without any per-row update.
 */
package com.ralteza.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class ApplicationDatabase_AutoMigration_10_11_Impl extends Migration {
  public ApplicationDatabase_AutoMigration_10_11_Impl() {
    super(10, 11);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // SQLite allows an added NOT NULL column only with a non-null default, and each existing movie
    // row takes these defaults.
    db.execSQL("ALTER TABLE `xtream_movie` ADD COLUMN `rating` TEXT NOT NULL DEFAULT '0.0'");
    db.execSQL("ALTER TABLE `xtream_movie` ADD COLUMN `mostViewed` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `xtream_movie` ADD COLUMN `localFavorites` INTEGER NOT NULL DEFAULT false");
    db.execSQL("ALTER TABLE `xtream_movie` ADD COLUMN `savedPosition` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `xtream_movie` ADD COLUMN `watchProgress` REAL NOT NULL DEFAULT 0");
    db.execSQL("CREATE TABLE IF NOT EXISTS `xtream_categories` (`CategoryId` TEXT NOT NULL, `CategoryName` TEXT NOT NULL, `ParentId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `mostViewed` INTEGER NOT NULL DEFAULT 0, `pinNumber` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`CategoryId`, `CategoryName`, `contentType`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `xtream_episodes` (`seriesId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `savedPosition` INTEGER NOT NULL, `watchProgress` REAL NOT NULL, PRIMARY KEY(`seriesId`, `id`))");
    // Series goes through a rebuild instead: create the new table, copy the rows, drop the old
    // table, rename. This declares the whole column list and key in one statement.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_xtream_series` (`Id` INTEGER NOT NULL, `title` TEXT NOT NULL, `img` TEXT, `index` INTEGER NOT NULL, `url` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `epgTitle` TEXT NOT NULL, `epgStop` TEXT NOT NULL, `epgStart` TEXT NOT NULL, `rating` TEXT NOT NULL DEFAULT '0.0', `mostViewed` INTEGER NOT NULL DEFAULT 0, `localFavorites` INTEGER NOT NULL DEFAULT false, `pinNumber` TEXT NOT NULL DEFAULT '', `currentSeason` TEXT NOT NULL DEFAULT '', `currentEpisode` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`Id`, `categoryId`))");
    // Only the ten old columns are copied. The other six take their defaults, for example rating
    // '0.0' and mostViewed 0 on every old row.
    db.execSQL("INSERT INTO `_new_xtream_series` (`Id`,`title`,`img`,`index`,`url`,`isFavorite`,`categoryId`,`epgTitle`,`epgStop`,`epgStart`) SELECT `Id`,`title`,`img`,`index`,`url`,`isFavorite`,`categoryId`,`epgTitle`,`epgStop`,`epgStart` FROM `xtream_series`");
    // The drop must come after the copy and before the rename, because the rename needs the
    // xtream_series name to be free.
    db.execSQL("DROP TABLE `xtream_series`");
    db.execSQL("ALTER TABLE `_new_xtream_series` RENAME TO `xtream_series`");
  }
}
