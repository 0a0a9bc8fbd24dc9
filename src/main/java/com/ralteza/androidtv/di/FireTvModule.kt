/*
 * Builds one shared IapManager from the database's subscriptions DAO and the coroutine scope bound
 * under the "ApplicationCoroutineScope" name.
 */
package com.ralteza.androidtv.di

import com.ralteza.androidtv.fire_tv.IapManager
import com.ralteza.data.db.ApplicationDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
object FireTvModule {

    @Provides
    @Singleton
    fun provideIapManager(
        database: ApplicationDatabase,
        @Named("ApplicationCoroutineScope") coroutine: CoroutineScope
    ): IapManager {
        return IapManager(
            database.subscriptionsDao(),
            coroutine
        )
    }

}
