/*
 * Hilt module in the singleton component that builds the preferences DataStore and the
 * user-preferences repository on top of it. The repository provider takes the DataStore as a
 * parameter, so Hilt creates the DataStore first, and both are single instances shared by all
 * injection sites.
 */
package com.ralteza.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.ralteza.data.data_sources.DataStoreSource
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.data.repository.UserPreferencesRepositoryImplementation
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Declared as a Kotlin object, so its provider methods are reached through the single INSTANCE.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    /**
     * One DataStore per file is allowed in a process, so it stays @Singleton.
     */
    @Provides
    @Singleton
    fun providePreferencesDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile(USER_PREFERENCES) }

    /**
     * Wraps the DataStore in a DataStoreSource and hands that to the repository implementation; as
     * a singleton, every injector shares one repository over the one file.
     */
    @Provides
    @Singleton
    fun provideUserSettingsRepository(dataStore: DataStore<Preferences>): UserPreferencesRepository =
        UserPreferencesRepositoryImplementation(DataStoreSource(dataStore))

    /**
     * preferencesDataStoreFile turns this name into the file user_preferences.preferences_pb in
     * the app's datastore directory, so renaming it starts an empty file and leaves saved settings
     * behind.
     */
    private const val USER_PREFERENCES = "user_preferences"
}
