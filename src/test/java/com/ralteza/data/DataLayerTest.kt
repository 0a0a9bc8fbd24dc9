/*
 * Exercises the data layer under a Robolectric application: the device id format, copying a Room
 * database into ObjectBox boxes through RoomMigrationHelper, upgrading a version-10 Room file to
 * 12, and the query rules of the category and channel boxes. JUnit makes a new instance for each
 * test, so each test builds its own ObjectBox store, and every box within a test is built over
 * that one store. The two Room tests go through ApplicationDatabase's singleton; the version-10
 * test clears it by reflection so each can open its own file name.
 */
package com.ralteza.data

import android.app.Application
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.db.ApplicationDatabase
import com.ralteza.data.db.CategoryDatabase
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.db.ChannelsCategoriesBox
import com.ralteza.data.db.WeatherCitiesBox
import com.ralteza.data.db.WeatherCountriesBox
import com.ralteza.data.db.XtreamCategoriesBox
import com.ralteza.data.db.XtreamDatabase
import com.ralteza.data.db.XtreamMoviesBox
import com.ralteza.data.db.XtreamSeriesBox
import com.ralteza.data.db.XtreamSeriesEpisodesBox
import com.ralteza.data.db.entity.ChannelBoxEntity
import com.ralteza.data.db.entity.MyObjectBox
import com.ralteza.data.db.entity.XtreamCategoryBoxEntity
import com.ralteza.data.utils.RoomMigrationHelper
import com.ralteza.framework.tools.MethodUtils
import com.ralteza.framework.tools.PreferenceHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Boxes of one type built twice over this store, as ChannelsCategoriesBox is below, see each
     * other's writes.
     */
    private val store = MyObjectBox.builder().androidContext(context).build()

    @Test
    fun tvIdIsTheFormattedDigestOfTheAndroidId() {
        // The expected string is pinned exactly, so any change in how getAndroidUniqueId builds
        // the id fails here.
        assertEquals("4032-af8d-6103-5123-906e-58e2", MethodUtils.getAndroidUniqueId("0123456789abcdef"))
    }

    @Test
    fun roomDatabaseAtVersion12IsCopiedIntoTheBoxesOnce() = runBlocking {
        // The version-10 test sets INSTANCE to null at its start and end, so this call opens
        // migration-test.db whichever order the tests run in.
        val database = ApplicationDatabase.getInstance(context, "migration-test.db")
        val sql = database.openHelper.writableDatabase
        assertEquals(12, sql.version)
        // The bind arguments fill the ten columns in order: id 7, title Film, isFavorite 1 and
        // categoryId 11, with the three EPG text columns left empty.
        sql.execSQL(
            "INSERT INTO xtream_movie (Id, title, img, `index`, url, isFavorite, categoryId, epgTitle, epgStop, epgStart) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(7, "Film", "", 0, "http://host/movie/7.mp4", 1, 11, "", "", "")
        )
        val movies = XtreamMoviesBox(store)
        val helper = RoomMigrationHelper(
            ChannelsCategoriesBox(store), ChannelsBox(store), XtreamCategoriesBox(store), movies,
            XtreamSeriesBox(store), XtreamSeriesEpisodesBox(store), WeatherCountriesBox(store),
            WeatherCitiesBox(store), PreferenceHelper(context)
        )
        val xtreamDatabase = XtreamDatabase(database)
        // Reads Room's movies and writes them into the movies box; the checks below expect the row
        // to be found by category 11 and to count as a favourite because isFavorite is 1.
        helper.importRoomXtreamMovies(xtreamDatabase)
        assertEquals(listOf("Film"), movies.getMoviesByCategoryId(11).map { it.title })
        assertTrue(movies.getFavorites().isNotEmpty())
        // The Room read is expected to fail once the movies have been imported, and this check
        // pins that.
        assertTrue(xtreamDatabase.getXtreamMovies().isFailure)
        // The categories of every playlist are copied, not only the active one's.
        listOf(1 to "default", 2 to "kitchen").forEach { (id, playlist) ->
            sql.execSQL(
                "INSERT INTO category (Id, categoryName, playlistName, count, isPinned, isDeleted) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf<Any>(id, "News", playlist, 1, 0, 0)
            )
        }
        helper.importRoomChannelsCategories(CategoryDatabase(database))
        val boxCategories = ChannelsCategoriesBox(store).getAllChannelCategories().orEmpty()
        // Sorted because the order the box returns is not part of the check; both rows are named
        // News, so only playlistName tells them apart.
        assertEquals(listOf("default", "kitchen"), boxCategories.map { it.playlistName }.sorted())
    }

    @Test
    fun roomDatabaseAtVersion10IsUpgradedWithItsFilms() = runBlocking {
        // INSTANCE is the static singleton field; passing a null receiver to set() works because
        // the field is static.
        val instance = ApplicationDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        instance.set(null, null)
        ApplicationDatabase.getInstance(context, "version-10.db").apply {
            // Back to version 10: films and series without the columns 11 adds, no categories or episodes.
            openHelper.writableDatabase.run {
                listOf("rating", "mostViewed", "localFavorites", "savedPosition", "watchProgress")
                    .forEach { execSQL("ALTER TABLE xtream_movie DROP COLUMN $it") }
                listOf("rating", "mostViewed", "localFavorites", "pinNumber", "currentSeason", "currentEpisode")
                    .forEach { execSQL("ALTER TABLE xtream_series DROP COLUMN $it") }
                execSQL("DROP TABLE xtream_categories")
                execSQL("DROP TABLE xtream_episodes")
                execSQL(
                    "INSERT INTO xtream_movie (Id, title, img, `index`, url, isFavorite, categoryId, epgTitle, epgStop, epgStart) " +
                        "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    arrayOf<Any>(7, "Film", "", 0, "http://host/movie/7.mp4", 1, 11, "", "", "")
                )
                // Sets SQLite's user_version to 10, so the reopen below finds an older file and
                // upgrades it to 12, as the first assertion after it checks.
                version = 10
            }
        }.close()
        // Cleared after close, so the next getInstance opens the edited file anew.
        instance.set(null, null)
        val upgraded = ApplicationDatabase.getInstance(context, "version-10.db")
        try {
            assertEquals(12, upgraded.openHelper.writableDatabase.version)
            // The film inserted at version 10 must come through the upgrade with its title.
            assertEquals(listOf("Film"), XtreamDatabase(upgraded).getXtreamMovies().getOrThrow().map { it.title })
        } finally {
            upgraded.close()
            // Cleared in finally, so a later test never receives this closed database, even when
            // an assertion fails.
            instance.set(null, null)
        }
    }

    @Test
    fun xtreamCategoriesWithTheSameIdAreKeptForEachContentType() {
        val categories = XtreamCategoriesBox(store)
        // With no contentType given, this category takes the entity's default, which the CHANNELS
        // query below finds.
        categories.insertCategories(listOf(XtreamCategoryBoxEntity(categoryId = 1, categoryName = "News")))
        // Same categoryId 1 again: the MOVIES entry is kept beside the channel one, while the
        // second channel entry does not replace News, as the assertions show.
        categories.insertCategories(
            listOf(
                XtreamCategoryBoxEntity(categoryId = 1, categoryName = "Action", contentType = SearchContentType.MOVIES),
                XtreamCategoryBoxEntity(categoryId = 1, categoryName = "News again")
            )
        )
        assertEquals(listOf("News"), categories.getContentCategories(SearchContentType.CHANNELS).map { it.categoryName })
        assertEquals(listOf("Action"), categories.getContentCategories(SearchContentType.MOVIES).map { it.categoryName })
    }

    @Test
    fun channelsBoxFiltersByCategoryFavouriteAndSearch() {
        val channels = ChannelsBox(store)
        channels.insertChannels(
            listOf(
                ChannelBoxEntity(channelsID = 1, categoryName = "News", channelsName = "City News"),
                ChannelBoxEntity(channelsID = 2, categoryName = "Sport", channelsName = "Sport One"),
                ChannelBoxEntity(channelsID = 3, categoryName = "News", channelsName = "World")
            )
        )
        // Only the two News channels come back, ids 1 and 3, in that order.
        assertEquals(listOf(1, 3), channels.getChannelsByCategory("News").map { it.channelsID })
        channels.setChannelFavorite(2, true)
        // The favourite flag is set by channel id, and channel 2 is the only favourite returned.
        assertEquals(listOf(2), channels.getFavoriteChannels().map { it.channelsID })
        // Both arguments differ in case from the stored text: category NEWS matches News, and
        // query news matches City News but not World, so both comparisons ignore case.
        assertEquals(listOf(1), channels.searchChannelsInCategory("NEWS", "news").map { it.channelsID })
    }
}
