/*
 * Adds pinNumber to category for version 6 to 7. SQLite needs a default for an added NOT NULL
 * column, and existing rows receive it.
 */
package com.ralteza.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class ApplicationDatabase_AutoMigration_6_7_Impl extends Migration {
  public ApplicationDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `category` ADD COLUMN `pinNumber` TEXT NOT NULL DEFAULT ''");
  }
}
