/*
 * Supplies DataStoreSource objects to Dagger, each wrapping the DataStore of Preferences taken
 * from the held provider. Every get() call fetches from the provider and constructs a fresh
 * DataStoreSource through newInstance. Whether the underlying store is shared between those
 * sources depends on that provider's scope.
 */
package com.ralteza.data.data_sources;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreSource_Factory implements Factory<DataStoreSource> {
  private final Provider<DataStore<Preferences>> dataStorePreferencesProvider;

  public DataStoreSource_Factory(Provider<DataStore<Preferences>> dataStorePreferencesProvider) {
    this.dataStorePreferencesProvider = dataStorePreferencesProvider;
  }

  @Override
  public DataStoreSource get() {
    return newInstance(dataStorePreferencesProvider.get());
  }

  public static DataStoreSource_Factory create(
      Provider<DataStore<Preferences>> dataStorePreferencesProvider) {
    return new DataStoreSource_Factory(dataStorePreferencesProvider);
  }

  public static DataStoreSource newInstance(DataStore<Preferences> dataStorePreferences) {
    return new DataStoreSource(dataStorePreferences);
  }
}
