/*
 * Supplies GetIsXtreamChannelsDownloadedUseCase objects to Dagger from a stored
 * UserPreferencesRepository provider. get() resolves the provider and passes the repository to
 * newInstance(), which runs the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsXtreamChannelsDownloadedUseCase_Factory implements Factory<GetIsXtreamChannelsDownloadedUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetIsXtreamChannelsDownloadedUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetIsXtreamChannelsDownloadedUseCase get() {
    // The provider is queried on every call and a distinct use case comes back each time; no
    // instance is retained by the factory.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetIsXtreamChannelsDownloadedUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetIsXtreamChannelsDownloadedUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Builds the use case from an already resolved preferences repository, skipping the provider.
   */
  public static GetIsXtreamChannelsDownloadedUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetIsXtreamChannelsDownloadedUseCase(userPreferencesRepository);
  }
}
