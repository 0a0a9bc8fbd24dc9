/*
 * Copies stored data from Room databases into the Box stores injected here, one data set per
 * method: channel categories, channels, Xtream categories, movies, series, series episodes,
 * weather countries and weather cities. Each method first checks its Box store and returns at once
 * if it holds any rows, so a repeat call after a copy does nothing. Otherwise it reads every Room
 * row, maps it where a mapper is applied, inserts it and logs counts. The category, channel,
 * Xtream category, movie and series methods then clear the Room side, only after the insert
 * returns.
 */
package com.ralteza.data.utils

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.db.CategoryDatabase
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.db.ChannelsCategoriesBox
import com.ralteza.data.db.ChannelsDatabase
import com.ralteza.data.db.WeatherCitiesBox
import com.ralteza.data.db.WeatherCountriesBox
import com.ralteza.data.db.WeatherDatabase
import com.ralteza.data.db.XtreamCategoriesBox
import com.ralteza.data.db.XtreamDatabase
import com.ralteza.data.db.XtreamMoviesBox
import com.ralteza.data.db.XtreamSeriesBox
import com.ralteza.data.db.XtreamSeriesEpisodesBox
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.tools.PreferenceHelper
import javax.inject.Inject

/**
 * The methods share no state beyond the injected stores and can be called in any order; each takes
 * the Room database it reads from as an argument.
 */
class RoomMigrationHelper @Inject constructor(
    private val channelsCategoriesBox: ChannelsCategoriesBox,
    private val channelsBox: ChannelsBox,
    private val xtreamCategoriesBox: XtreamCategoriesBox,
    private val xtreamMoviesBox: XtreamMoviesBox,
    private val xtreamSeriesBox: XtreamSeriesBox,
    private val xtreamSeriesEpisodesBox: XtreamSeriesEpisodesBox,
    private val weatherCountriesBox: WeatherCountriesBox,
    private val weatherCityBox: WeatherCitiesBox,
    private val preferenceHelper: PreferenceHelper
) {
    private val TAG = "RoomMigrationHelper"

    private val activePlaylist: String
        get() = preferenceHelper.activePlaylist

    suspend fun importRoomChannelsCategories(categoryDatabase: CategoryDatabase) {
        // A null result from the Box store counts as empty, so the copy goes ahead; only a
        // non-empty list skips it.
        if (!channelsCategoriesBox.getAllChannelCategories().isNullOrEmpty()) {
            Logger.d("ChannelsCategoriesBox is not empty ${channelsCategoriesBox.getAllChannelCategories()?.size} channels. Skip migration", TAG)
            return
        }
        // The categories of every playlist are read, as all of them are deleted below.
        val channelsCategories = categoryDatabase.getAllCategories()
        Logger.d("Room db channels categories count is ${channelsCategories.size}", TAG)
        // The Room category rows are inserted as returned, with no mapping; if this insert throws,
        // deleteAll below is not reached and Room keeps its rows.
        channelsCategoriesBox.insertChannelCategories(channelsCategories)
        Logger.d("Migrated ${channelsCategoriesBox.getAllChannelCategories()?.size} categories.", TAG)
        // delete
        categoryDatabase.deleteAll()
    }

    suspend fun importRoomChannels(channelsDatabase: ChannelsDatabase) {
        // An empty Box store also results when the Room source was empty, in which case every call
        // reads Room again.
        if (channelsBox.getAllChannels().isNotEmpty()) {
            Logger.d("ChannelsBox is not empty ${channelsBox.getAllChannels().size} channels. Skip migration", TAG)
            return
        }
        // Each Room channel maps to exactly one Box entity, so the inserted count matches the Room
        // count.
        val roomChannels = channelsDatabase.getAllChannels().map {
            it.toObjectChannelEntity()
        }
        Logger.d("Room db channels count is ${roomChannels.size}", TAG)
        channelsBox.insertChannels(roomChannels)
        Logger.d("Migrated ${channelsBox.getAllChannels().size} channels.", TAG)
        // delete
        channelsDatabase.deleteAll()
    }

    suspend fun importRoomXtreamCategories(xtreamDatabase: XtreamDatabase) {
        if (xtreamCategoriesBox.getAllCategories().isNotEmpty()) {
            Logger.d("XtreamCategoriesBox is not empty ${xtreamCategoriesBox.getAllCategories().size} categories. Skip migration", TAG)
            return
        }
        // The three content types are read separately; a null Room row stays null after the safe
        // call, so nulls can reach the combined list.
        val channelsCategories = xtreamDatabase.getXtreamContentCategories(SearchContentType.CHANNELS).map {
            it?.toBoxEntity()
        }
        val moviesCategories = xtreamDatabase.getXtreamContentCategories(SearchContentType.MOVIES).map {
            it?.toBoxEntity()
        }
        val seriesCategories = xtreamDatabase.getXtreamContentCategories(SearchContentType.SERIES).map {
            it?.toBoxEntity()
        }
        // Concatenation keeps channels first, then movies, then series; for example 3, 5 and 2
        // rows give a list of 10.
        val categories = (channelsCategories + moviesCategories + seriesCategories)
        Logger.d("Room db xtream categories count is ${categories.size}", TAG)
        xtreamCategoriesBox.insertCategories(categories)
        Logger.d("Migrated ${xtreamCategoriesBox.getAllCategories().size} categories.", TAG)
        // delete
        xtreamDatabase.deleteCategories()
    }

    suspend fun importRoomXtreamMovies(xtreamDatabase: XtreamDatabase) {
        if (xtreamMoviesBox.getAllMovies().isNotEmpty()) {
            Logger.d("XtreamMoviesBox is not empty ${xtreamMoviesBox.getAllMovies().size} movies. Skip migration", TAG)
            return
        }
        // A failed Room read becomes null here instead of throwing, and the migration then stops
        // without deleting the Room rows.
        val roomMoviesList = xtreamDatabase.getXtreamMovies().getOrNull() ?: return
        Logger.d("Room db movies count is ${roomMoviesList?.size}", TAG)
        xtreamMoviesBox.insertMovies(roomMoviesList)
        Logger.d("Migrated ${xtreamMoviesBox.getAllMovies().size} movies.", TAG)
        // delete
        xtreamDatabase.deleteMovies()
    }

    suspend fun importRoomXtreamSeries(xtreamDatabase: XtreamDatabase) {
        if (xtreamSeriesBox.getAllSeries().isNotEmpty()) {
            Logger.d("XtreamSeriesBox is not empty. Skip migration", TAG)
            return
        }
        // As with movies, a failed series read returns here and leaves the Room series rows in
        // place.
        val roomSeriesList = xtreamDatabase.getXtreamSeries().getOrNull() ?: return
        Logger.d("Room db series count is ${roomSeriesList?.size}", TAG)
        xtreamSeriesBox.insertSeries(roomSeriesList)
        Logger.d("Migrated ${xtreamSeriesBox.getAllSeries().size} series.", TAG)
        // delete
        xtreamDatabase.deleteSeries()
    }

    suspend fun importRoomXtreamSeriesEpisodes(xtreamDatabase: XtreamDatabase) {
        // This list is read once, before any insert, and serves both the emptiness check and the
        // final log.
        val episodesList = xtreamSeriesEpisodesBox.getAllSeriesEpisodes()
        if (episodesList.isNotEmpty()) {
            Logger.d("XtreamSeriesEpisodesBox is not empty. Skip migration", TAG)
            return
        }
        // Episodes are passed on unmapped and the Room rows are kept after the copy; the emptiness
        // check above is what stops a second copy on a later call.
        val roomSeriesEpisodes = xtreamDatabase.getXtreamSeriesEpisodes()
        Logger.d("Room db series episodes count is ${roomSeriesEpisodes.size}", TAG)
        xtreamSeriesEpisodesBox.insertSeriesEpisodes(roomSeriesEpisodes)
        Logger.d("Migrated ${episodesList.size} series episodes.", TAG)
    }

    suspend fun importWeatherCountries(weatherDatabase: WeatherDatabase) {
        val countriesList = weatherCountriesBox.getAllCountries()
        if (countriesList.isNotEmpty()) {
            Logger.d("WeatherCountriesBox is not empty. Skip migration", TAG)
            return
        }
        // Countries, like cities below, are copied without mapping and without clearing the Room
        // table.
        val roomCountries = weatherDatabase.getAllCountries()
        Logger.d("Room db weather countries count is ${roomCountries.size}", TAG)
        weatherCountriesBox.insertCountries(roomCountries)
        Logger.d("Migrated ${countriesList.size} countries.", TAG)
    }

    suspend fun importWeatherCities(weatherDatabase: WeatherDatabase) {
        val cities = weatherCityBox.getAllCities()
        if (cities.isNotEmpty()) {
            Logger.d("WeatherCitiesBox is not empty ${cities.size} cities. Skip migration", TAG)
            return
        }
        val roomCities = weatherDatabase.getAllCities()
        Logger.d("Room db weather cities count is ${roomCities.size}", TAG)
        weatherCityBox.insertCities(roomCities)
        Logger.d("Migrated ${cities.size} cities.", TAG)
    }
}
