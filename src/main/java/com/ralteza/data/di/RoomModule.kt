/*
 * Opens the Room ApplicationDatabase under the DB_NAME file name and wraps it in feature-specific
 * database classes. Each wrapper is built from the one injected ApplicationDatabase, so they all
 * work on the same database. Singleton scope keeps one instance of each for the component's life.
 */
package com.ralteza.data.di

import android.content.Context
import com.ralteza.data.db.ApplicationDatabase
import com.ralteza.data.db.CategoryDatabase
import com.ralteza.data.db.ChannelsDatabase
import com.ralteza.data.db.WeatherDatabase
import com.ralteza.data.db.XtreamDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object RoomModule {

    @Provides
    @Singleton
    fun provideApplicationDatabase(@ApplicationContext context: Context): ApplicationDatabase {
        // getInstance receives the name from the top-level DB_NAME constant, not from a literal
        // written here.
        return ApplicationDatabase.getInstance(context, DB_NAME)
    }

    @Singleton
    fun provideCategoryDatabase(applicationDatabase: ApplicationDatabase): CategoryDatabase {
        return CategoryDatabase(applicationDatabase)
    }

    @Singleton
    fun provideChannelsDatabase(applicationDatabase: ApplicationDatabase): ChannelsDatabase {
        return ChannelsDatabase(applicationDatabase)
    }

    @Provides
    @Singleton
    fun provideXtreamDatabase(applicationDatabase: ApplicationDatabase): XtreamDatabase {
        return XtreamDatabase(applicationDatabase)
    }

    @Provides
    @Singleton
    fun provideWeatherDatabase(applicationDatabase: ApplicationDatabase): WeatherDatabase {
        return WeatherDatabase(applicationDatabase)
    }
}
