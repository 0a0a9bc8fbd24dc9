/*
 * Provides app-wide singletons for media loading: an HTTP factory with a fixed user agent, and a
 * general data source factory that wraps it, so network requests from its sources send that agent.
 */
package com.ralteza.androidtv.di

import android.content.Context

import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

private const val EXO_PLAYER_USER_AGENT = "com.ralteza_android_tv.pro"

@Module
object ExoPlayerModule {

    @Provides
    @Singleton
    fun provideDefaultHttpDataFactory(): DefaultHttpDataSource.Factory {
        return DefaultHttpDataSource.Factory().apply {
            setUserAgent(
                EXO_PLAYER_USER_AGENT
            )
        }
    }

    @Provides
    @Singleton
    fun provideDefaultDataSourceFactory(
        @ApplicationContext context: Context,
        httpDataSourceFactory: DefaultHttpDataSource.Factory
    ): DefaultDataSource.Factory {
        // Network URIs go through the supplied HTTP factory, while local and content URIs are
        // handled by the default factory itself.
        return DefaultDataSource.Factory(
            context,
            httpDataSourceFactory
        )
    }
}
