/*
 * Supplies AdsPreferencesRepositoryImplementation objects to a Dagger graph: create wraps a
 * DataStoreSource provider, get resolves it and builds a repository on each call, and newInstance
 * builds one from a source that is already at hand.
 */
package com.ralteza.domain.ads;

import com.ralteza.data.data_sources.DataStoreSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsPreferencesRepositoryImplementation_Factory implements Factory<AdsPreferencesRepositoryImplementation> {
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  public AdsPreferencesRepositoryImplementation_Factory(
      Provider<DataStoreSource> dataStoreSourceProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public AdsPreferencesRepositoryImplementation get() {
    // Each get asks the provider again, so repositories share a DataStoreSource only if that
    // provider returns the same one.
    return newInstance(dataStoreSourceProvider.get());
  }

  public static AdsPreferencesRepositoryImplementation_Factory create(
      Provider<DataStoreSource> dataStoreSourceProvider) {
    return new AdsPreferencesRepositoryImplementation_Factory(dataStoreSourceProvider);
  }

  public static AdsPreferencesRepositoryImplementation newInstance(DataStoreSource dataStoreSource) {
    return new AdsPreferencesRepositoryImplementation(dataStoreSource);
  }
}
