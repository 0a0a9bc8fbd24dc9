/*
 * Builds GetSeriesDownloadedUseCase objects for Dagger from a stored UserPreferencesRepository
 * provider. create() and the constructor only record the provider. get() resolves it and passes
 * the repository to newInstance, keeping no state of its own between calls.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSeriesDownloadedUseCase_Factory implements Factory<GetSeriesDownloadedUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetSeriesDownloadedUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetSeriesDownloadedUseCase get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetSeriesDownloadedUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetSeriesDownloadedUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Direct entry point for callers that already hold a UserPreferencesRepository, skipping the
   * provider lookup that get() performs.
   */
  public static GetSeriesDownloadedUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetSeriesDownloadedUseCase(userPreferencesRepository);
  }
}
