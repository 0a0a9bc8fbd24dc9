/*
 * Defines the app's Room database at schema version 12 over eight entity tables and keeps one
 * shared instance for the whole process. Callers get DAOs from the instance returned by
 * getInstance, which builds the database once under a lock and reuses it afterward. Upgrades run 9
 * to 10 by auto migration, 10 to 11 by a manual migration that first runs the auto migration's
 * steps and then creates any missing tables and indexes, and 11 to 12 by an empty step. A stored
 * version with no path to 12 is rebuilt empty.
 */
package com.ralteza.data.db

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralteza.data.db.dao.CategoryDao
import com.ralteza.data.db.dao.ChannelsDao
import com.ralteza.data.db.dao.SubscriptionDao
import com.ralteza.data.db.dao.TvItemDao
import com.ralteza.data.db.dao.WeatherDao
import com.ralteza.data.db.dao.XtreamDao

@Database(
    entities = [
        XtreamChannelsDb::class,
        XtreamMovieDb::class,
        XtreamSerialDb::class,
        XtreamEpisodeProgressDb::class,
        XtreamCategoryDb::class,
        ChannelCategoryDb::class,
        WeatherDb::class,
        SubscriptionsDb::class
    ],
    version = 12,
    autoMigrations = [
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11, spec = ApplicationDatabase.ClearDatabase::class)
    ]
)
abstract class ApplicationDatabase : RoomDatabase() {

    /**
     * Room implements these abstract getters, and callers reach each table only through the DAO
     * they return.
     */
    abstract fun xtreamDao(): XtreamDao

    abstract fun channelsDao(): ChannelsDao

    abstract fun weatherDao(): WeatherDao

    abstract fun categoryDao(): CategoryDao

    abstract fun subscriptionsDao(): SubscriptionDao

    abstract fun tvItemDao(): TvItemDao

    @DeleteTable.Entries(
        DeleteTable(tableName = "xtream_season_episodes_db"),
        DeleteTable(tableName = "xtream_movie_episodes_db")
    )
    /**
     * Its DeleteTable entries drop the two listed tables in the 10 to 11 step. MIGRATION_10_11
     * calls the auto migration first, so those drops still run when the manual migration replaces
     * it.
     */
    class ClearDatabase : AutoMigrationSpec

    companion object {
        /**
         * Volatile makes a write to INSTANCE visible to other threads, so the unlocked first check
         * in getInstance never sees a half-published value.
         */
        @Volatile
        private var INSTANCE: ApplicationDatabase? = null

        /**
         * Room uses a manual migration registered for the same version pair instead of the auto
         * migration, so the auto migration's statements run first here: they add the new columns
         * to the existing tables. IF NOT EXISTS then leaves those tables unchanged.
         */
        private val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(db: SupportSQLiteDatabase) {
                ApplicationDatabase_AutoMigration_10_11_Impl().migrate(db)

                // The composite key lets one CategoryId appear once per name and content type
                // pair.
                db.execSQL("CREATE TABLE IF NOT EXISTS xtream_categories (CategoryId TEXT NOT NULL, CategoryName TEXT NOT NULL, ParentId INTEGER NOT NULL, contentType TEXT NOT NULL, mostViewed INTEGER NOT NULL DEFAULT 0, pinNumber TEXT NOT NULL DEFAULT '', PRIMARY KEY (CategoryId, CategoryName, contentType))")
                // `index` is backquoted because INDEX is an SQL keyword. The DEFAULT clauses fill
                // the later columns when an insert leaves them out.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS xtream_movie (" +
                            "Id INTEGER NOT NULL PRIMARY KEY, " +
                            "title TEXT NOT NULL, " +
                            "img TEXT NOT NULL, " +
                            "`index` INT NOT NULL, " +
                            "url TEXT NOT NULL, " +
                            "isFavorite INTEGER NOT NULL, " +
                            "categoryId INTEGER NOT NULL, " +
                            "epgTitle TEXT NOT NULL, " +
                            "epgStart TEXT NOT NULL, " +
                            "epgStop TEXT NOT NULL, " +
                            "rating TEXT NOT NULL DEFAULT '0.0', " +
                            "mostViewed INTEGER NOT NULL DEFAULT 0, " +
                            "localFavorites INTEGER NOT NULL DEFAULT false, " +
                            "savedPosition INTEGER NOT NULL DEFAULT 0, " +
                            "watchProgress REAL NOT NULL DEFAULT 0" +
                            ")"
                )

                // Keying on (Id, categoryId) lets the same channel Id be stored once in each
                // category it belongs to.
                db.execSQL("CREATE TABLE IF NOT EXISTS xtream_channels (Id INTEGER NOT NULL, img TEXT NOT NULL, title TEXT NOT NULL, `index` INTEGER NOT NULL, url TEXT NOT NULL, isFavorite INT NOT NULL, categoryId INTEGER NOT NULL, epgTitle TEXT NOT NULL, epgStart TEXT NOT NULL, epgStop TEXT NOT NULL, PRIMARY KEY (Id, categoryId))")

                // img is the only nullable image column among these tables. The key matches
                // xtream_channels, so a series may be listed once per category.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS xtream_series (" +
                            "Id INTEGER NOT NULL, " +
                            "title TEXT NOT NULL, " +
                            "img TEXT NULL, " +
                            "`index` INTEGER NOT NULL, " +
                            "url TEXT NOT NULL, " +
                            "isFavorite INTEGER NOT NULL, " +
                            "categoryId INTEGER NOT NULL, " +
                            "epgTitle TEXT NOT NULL, " +
                            "epgStop TEXT NOT NULL, " +
                            "epgStart TEXT NOT NULL, " +
                            "rating TEXT NOT NULL DEFAULT '0.0', " +
                            "mostViewed INTEGER NOT NULL DEFAULT 0, " +
                            "localFavorites INTEGER NOT NULL DEFAULT false, " +
                            "pinNumber TEXT NOT NULL DEFAULT '', " +
                            "currentSeason TEXT NOT NULL DEFAULT '', " +
                            "currentEpisode TEXT NOT NULL DEFAULT '', " +
                            "PRIMARY KEY (Id, categoryId)" +
                            ")"
                )
                // Holds one row per (seriesId, id) pair, with the saved position and watch
                // progress for that episode.
                db.execSQL("CREATE TABLE IF NOT EXISTS xtream_episodes (seriesId INTEGER NOT NULL, id INTEGER NOT NULL, savedPosition INTEGER NOT NULL, watchProgress REAL NOT NULL,PRIMARY KEY (seriesId, id))")
                // The indexes that version 12 checks on the tables made or rebuilt above.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_xtream_series_Id_categoryName` ON `xtream_series` (`Id`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_xtream_categories_CategoryId_CategoryName` ON `xtream_categories` (`CategoryId`, `CategoryName`)")
            }
        }

        /**
         * Registering this no-op step gives Room a path from 11 to 12, so
         * fallbackToDestructiveMigration does not wipe a version 11 database.
         */
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes between versions 11 and 12.
            }
        }

        /**
         * dbName only matters on the first call. For example, getInstance(ctx, "a") followed by
         * getInstance(ctx, "b") returns the database named "a" both times.
         */
        fun getInstance(context: Context, dbName: String): ApplicationDatabase {
            // The unlocked read is the fast path. The second read inside synchronized stops two
            // threads that both saw null from building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context, dbName).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context, dbName: String): ApplicationDatabase {
            // Queries may run on the main thread, other processes are told when tables change, and
            // a missing migration path drops and recreates all tables instead of failing.
            return Room.databaseBuilder(context, ApplicationDatabase::class.java, dbName)
                .allowMainThreadQueries()
                .enableMultiInstanceInvalidation()
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_10_11)
                .addMigrations(MIGRATION_11_12)
                .build()
        }
    }
}
