/*
 * Creates GetIsXtreamSeriesDownloadedUseCase objects for Dagger around a stored
 * UserPreferencesRepository provider. get() resolves the provider and forwards the repository to
 * newInstance(), which invokes the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsXtreamSeriesDownloadedUseCase_Factory implements Factory<GetIsXtreamSeriesDownloadedUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetIsXtreamSeriesDownloadedUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetIsXtreamSeriesDownloadedUseCase get() {
    // No caching happens here: each call re-resolves the repository and builds a new use case
    // object.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetIsXtreamSeriesDownloadedUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetIsXtreamSeriesDownloadedUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Lets a caller holding a resolved preferences repository build the use case without a provider.
   */
  public static GetIsXtreamSeriesDownloadedUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetIsXtreamSeriesDownloadedUseCase(userPreferencesRepository);
  }
}
