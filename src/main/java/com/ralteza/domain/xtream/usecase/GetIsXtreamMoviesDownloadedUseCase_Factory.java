/*
 * Yields GetIsXtreamMoviesDownloadedUseCase objects for Dagger by keeping a
 * UserPreferencesRepository provider. Each get() resolves it and hands the repository to
 * newInstance(), which calls the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsXtreamMoviesDownloadedUseCase_Factory implements Factory<GetIsXtreamMoviesDownloadedUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetIsXtreamMoviesDownloadedUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetIsXtreamMoviesDownloadedUseCase get() {
    // Every call resolves the provider anew and creates a separate use case, so callers should not
    // expect the same object twice.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetIsXtreamMoviesDownloadedUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetIsXtreamMoviesDownloadedUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have the preferences repository.
   */
  public static GetIsXtreamMoviesDownloadedUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetIsXtreamMoviesDownloadedUseCase(userPreferencesRepository);
  }
}
