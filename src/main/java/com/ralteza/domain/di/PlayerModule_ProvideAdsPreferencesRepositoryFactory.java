/*
 * Supplies an AdsPreferencesRepository from PlayerModule.INSTANCE, built over a DataStoreSource
 * that the injected provider yields at each get() call.
 */
package com.ralteza.domain.di;

import com.ralteza.data.data_sources.DataStoreSource;
import com.ralteza.framework.ads.repository.AdsPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideAdsPreferencesRepositoryFactory implements Factory<AdsPreferencesRepository> {
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  public PlayerModule_ProvideAdsPreferencesRepositoryFactory(
      Provider<DataStoreSource> dataStoreSourceProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public AdsPreferencesRepository get() {
    // The DataStoreSource is requested here rather than at construction, so the factory can exist
    // before that source is first created.
    return provideAdsPreferencesRepository(dataStoreSourceProvider.get());
  }

  public static PlayerModule_ProvideAdsPreferencesRepositoryFactory create(
      Provider<DataStoreSource> dataStoreSourceProvider) {
    return new PlayerModule_ProvideAdsPreferencesRepositoryFactory(dataStoreSourceProvider);
  }

  public static AdsPreferencesRepository provideAdsPreferencesRepository(
      DataStoreSource dataStoreSource) {
    // Rejects a null from the module with a NullPointerException, for get() and direct static
    // callers alike.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideAdsPreferencesRepository(dataStoreSource));
  }
}
