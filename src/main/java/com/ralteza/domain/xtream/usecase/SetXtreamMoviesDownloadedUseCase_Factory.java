/*
 * Supplies SetXtreamMoviesDownloadedUseCase objects to Dagger by wrapping a provider of
 * UserPreferencesRepository. create and the constructor only store that provider, and nothing is
 * resolved until get runs, which fetches a repository and hands it to newInstance for
 * construction.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetXtreamMoviesDownloadedUseCase_Factory implements Factory<SetXtreamMoviesDownloadedUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetXtreamMoviesDownloadedUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetXtreamMoviesDownloadedUseCase get() {
    // Each call builds a new use case, while the repository instance it receives is whatever the
    // provider returns for that call.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetXtreamMoviesDownloadedUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetXtreamMoviesDownloadedUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository that is already at hand, with no provider
   * involved.
   */
  public static SetXtreamMoviesDownloadedUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetXtreamMoviesDownloadedUseCase(userPreferencesRepository);
  }
}
