/*
 * Supplies SetXtreamSeriesDownloadedUseCase objects to Dagger. The factory stores a provider of
 * UserPreferencesRepository, and each get call resolves it and hands the result to newInstance,
 * which invokes the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetXtreamSeriesDownloadedUseCase_Factory implements Factory<SetXtreamSeriesDownloadedUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetXtreamSeriesDownloadedUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetXtreamSeriesDownloadedUseCase get() {
    // Calls the provider on every request rather than caching its result, so each new use case
    // gets whatever repository the provider returns at that time.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetXtreamSeriesDownloadedUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetXtreamSeriesDownloadedUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, bypassing the provider.
   */
  public static SetXtreamSeriesDownloadedUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetXtreamSeriesDownloadedUseCase(userPreferencesRepository);
  }
}
