/*
 * Builds a single ObjectBox store and hands it to typed box wrappers, which are then passed, with
 * a PreferenceHelper, into a RoomMigrationHelper. Dagger resolves the chain in order: the store
 * first, then each wrapper from that store, then the helper from the wrappers. With singleton
 * scope, every injection reuses the same store and the same wrapper objects instead of building
 * new ones.
 */
package com.ralteza.data.di

import android.content.Context
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.db.ChannelsCategoriesBox
import com.ralteza.data.db.WeatherCitiesBox
import com.ralteza.data.db.WeatherCountriesBox
import com.ralteza.data.db.XtreamCategoriesBox
import com.ralteza.data.db.XtreamMoviesBox
import com.ralteza.data.db.XtreamSeriesBox
import com.ralteza.data.db.XtreamSeriesEpisodesBox
import com.ralteza.data.db.entity.MyObjectBox
import com.ralteza.data.utils.RoomMigrationHelper
import com.ralteza.framework.tools.PreferenceHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.objectbox.BoxStore
import javax.inject.Singleton

@Module
class ObjectBoxModule {
    @Provides
    @Singleton
    fun provideObjectBox(@ApplicationContext context: Context): BoxStore {
        // The application context is used because the store lives as a singleton, so it must not
        // hold an Activity that could be destroyed earlier.
        return MyObjectBox.builder().androidContext(context).build()
    }

    @Provides
    @Singleton
    fun provideChannelsCategoryBox(boxStore: BoxStore): ChannelsCategoriesBox {
        // Each wrapper receives the injected store rather than building its own, so all wrappers
        // work on the same database.
        return ChannelsCategoriesBox(boxStore)
    }

    @Provides
    @Singleton
    fun provideChannelsBox(boxStore: BoxStore): ChannelsBox {
        return ChannelsBox(boxStore)
    }

    @Provides
    @Singleton
    fun provideXtreamMoviesBox(boxStore: BoxStore): XtreamMoviesBox {
        return XtreamMoviesBox(boxStore)
    }

    @Provides
    @Singleton
    fun provideXtreamSeriesBox(boxStore: BoxStore): XtreamSeriesBox {
        return XtreamSeriesBox(boxStore)
    }

    @Provides
    @Singleton
    fun provideXtreamSeriesEpisodesBox(boxStore: BoxStore): XtreamSeriesEpisodesBox {
        return XtreamSeriesEpisodesBox(boxStore)
    }

    @Provides
    @Singleton
    fun provideWeatherCountriesBox(boxStore: BoxStore): WeatherCountriesBox {
        return WeatherCountriesBox(boxStore)
    }

    @Provides
    @Singleton
    fun provideWeatherCitiesBox(boxStore: BoxStore): WeatherCitiesBox {
        return WeatherCitiesBox(boxStore)
    }

    @Provides
    @Singleton
    fun provideRoomMigrationHelper(
        channelsCategoriesBox: ChannelsCategoriesBox,
        channelsBox: ChannelsBox,
        xtreamCategoriesBox: XtreamCategoriesBox,
        xtreamMoviesBox: XtreamMoviesBox,
        xtreamSeriesBox: XtreamSeriesBox,
        xtreamSeriesEpisodesBox: XtreamSeriesEpisodesBox,
        weatherCountriesBox: WeatherCountriesBox,
        weatherCitiesBox: WeatherCitiesBox,
        preferenceHelper: PreferenceHelper
    ): RoomMigrationHelper {
        // Arguments are passed by position, so this list must keep the order of the helper's
        // constructor parameters.
        return RoomMigrationHelper(
            channelsCategoriesBox,
            channelsBox,
            xtreamCategoriesBox,
            xtreamMoviesBox,
            xtreamSeriesBox,
            xtreamSeriesEpisodesBox,
            weatherCountriesBox,
            weatherCitiesBox,
            preferenceHelper
        )
    }
}
