/*
 * Builds SetSeriesDownloadedUseCase objects for Dagger from a UserPreferencesRepository provider.
 * The constructor and create() keep only that provider. Each get() call pulls a repository from it
 * and lets newInstance do the construction, so the factory caches no use case.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSeriesDownloadedUseCase_Factory implements Factory<SetSeriesDownloadedUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetSeriesDownloadedUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetSeriesDownloadedUseCase get() {
    // The provider is consulted anew on each call, so a provider that yields different
    // repositories leads to use cases backed by different repositories.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetSeriesDownloadedUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetSeriesDownloadedUseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static SetSeriesDownloadedUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetSeriesDownloadedUseCase(userPreferencesRepository);
  }
}
