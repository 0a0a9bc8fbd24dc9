/*
 * Moves the schema from version 12 to 13. It drops tvItem with its data, rebuilds xtream_series
 * with img made NOT NULL, and rebuilds xtream_categories with CategoryId as INTEGER. It then runs
 * the ClearDatabase spec's onPostMigrate on the same database, only after every table has its
 * version-13 shape.
 */
package com.ralteza.data.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class ApplicationDatabase_AutoMigration_12_13_Impl extends Migration {
  /**
   * The spec is held per migration object and used only through onPostMigrate at the end of
   * migrate.
   */
  private final AutoMigrationSpec callback = new ApplicationDatabase.ClearDatabase();

  public ApplicationDatabase_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // tvItem is dropped without any copy, so its rows are not carried into version 13.
    db.execSQL("DROP TABLE `tvItem`");
    // img becomes NOT NULL, so the copy below requires every existing series row to have a
    // non-null img; otherwise the INSERT violates the constraint.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_xtream_series` (`Id` INTEGER NOT NULL, `title` TEXT NOT NULL, `img` TEXT NOT NULL, `index` INTEGER NOT NULL, `url` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `epgTitle` TEXT NOT NULL, `epgStop` TEXT NOT NULL, `epgStart` TEXT NOT NULL, `rating` TEXT NOT NULL DEFAULT '0.0', `mostViewed` INTEGER NOT NULL DEFAULT 0, `localFavorites` INTEGER NOT NULL DEFAULT false, `pinNumber` TEXT NOT NULL DEFAULT '', `currentSeason` TEXT NOT NULL DEFAULT '', `currentEpisode` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`Id`, `categoryId`))");
    db.execSQL("INSERT INTO `_new_xtream_series` (`Id`,`title`,`img`,`index`,`url`,`isFavorite`,`categoryId`,`epgTitle`,`epgStop`,`epgStart`,`rating`,`mostViewed`,`localFavorites`,`pinNumber`,`currentSeason`,`currentEpisode`) SELECT `Id`,`title`,`img`,`index`,`url`,`isFavorite`,`categoryId`,`epgTitle`,`epgStop`,`epgStart`,`rating`,`mostViewed`,`localFavorites`,`pinNumber`,`currentSeason`,`currentEpisode` FROM `xtream_series`");
    db.execSQL("DROP TABLE `xtream_series`");
    db.execSQL("ALTER TABLE `_new_xtream_series` RENAME TO `xtream_series`");
    // The old index went away with the dropped table, and this one replaces it under the new name.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_xtream_series_Id` ON `xtream_series` (`Id`)");
    // CategoryId becomes INTEGER. SQLite stores copied numeric text such as '12' as the integer 12
    // in an INTEGER-affinity column, while non-numeric text stays text.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_xtream_categories` (`CategoryId` INTEGER NOT NULL, `CategoryName` TEXT NOT NULL, `ParentId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `mostViewed` INTEGER NOT NULL DEFAULT 0, `pinNumber` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`CategoryId`, `CategoryName`, `contentType`))");
    db.execSQL("INSERT INTO `_new_xtream_categories` (`CategoryId`,`CategoryName`,`ParentId`,`contentType`,`mostViewed`,`pinNumber`) SELECT `CategoryId`,`CategoryName`,`ParentId`,`contentType`,`mostViewed`,`pinNumber` FROM `xtream_categories`");
    db.execSQL("DROP TABLE `xtream_categories`");
    db.execSQL("ALTER TABLE `_new_xtream_categories` RENAME TO `xtream_categories`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_xtream_categories_CategoryId_CategoryName` ON `xtream_categories` (`CategoryId`, `CategoryName`)");
    // The hook is called last, so it operates on the finished version-13 tables.
    callback.onPostMigrate(db);
  }
}
