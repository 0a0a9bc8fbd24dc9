/*
 * Supplies UserPreferencesRepositoryImplementation objects to a Dagger graph: create wraps a
 * DataStoreSource provider, get asks that provider for a source on each call, and newInstance
 * passes a ready source straight to the repository constructor.
 */
package com.ralteza.data.repository;

import com.ralteza.data.data_sources.DataStoreSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesRepositoryImplementation_Factory implements Factory<UserPreferencesRepositoryImplementation> {
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  public UserPreferencesRepositoryImplementation_Factory(
      Provider<DataStoreSource> dataStoreSourceProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public UserPreferencesRepositoryImplementation get() {
    // The provider is asked again on each get and a new repository is built each time, so whether
    // repositories share one DataStoreSource depends on that provider's scope.
    return newInstance(dataStoreSourceProvider.get());
  }

  public static UserPreferencesRepositoryImplementation_Factory create(
      Provider<DataStoreSource> dataStoreSourceProvider) {
    return new UserPreferencesRepositoryImplementation_Factory(dataStoreSourceProvider);
  }

  public static UserPreferencesRepositoryImplementation newInstance(DataStoreSource dataStoreSource) {
    return new UserPreferencesRepositoryImplementation(dataStoreSource);
  }
}
