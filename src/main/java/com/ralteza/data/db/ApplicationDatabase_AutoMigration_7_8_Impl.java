/*
 * Adds mostViewed to channels for version 7 to 8. Every existing channel starts at the default 0,
 * since SQLite needs a default for an added NOT NULL column.
 */
package com.ralteza.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class ApplicationDatabase_AutoMigration_7_8_Impl extends Migration {
  public ApplicationDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `channels` ADD COLUMN `mostViewed` INTEGER NOT NULL DEFAULT 0");
  }
}
