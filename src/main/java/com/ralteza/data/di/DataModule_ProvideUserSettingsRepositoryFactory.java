/*
 * Dagger factory that yields UserPreferencesRepository by pulling a DataStore from its provider
 * and passing it to DataModule's provider method. The factory caches nothing itself, so each get
 * builds a new repository over whatever DataStore the provider returns.
 */
package com.ralteza.data.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserSettingsRepositoryFactory implements Factory<UserPreferencesRepository> {
  /**
   * This provider supplies the DataStore. It is only consulted inside get, so building the factory
   * does not create the DataStore.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataModule_ProvideUserSettingsRepositoryFactory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserPreferencesRepository get() {
    return provideUserSettingsRepository(dataStoreProvider.get());
  }

  public static DataModule_ProvideUserSettingsRepositoryFactory create(Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataModule_ProvideUserSettingsRepositoryFactory(dataStoreProvider);
  }

  public static UserPreferencesRepository provideUserSettingsRepository(DataStore<Preferences> dataStore) {
    // Delegates to the module object and rejects a null result with a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUserSettingsRepository(dataStore));
  }
}
