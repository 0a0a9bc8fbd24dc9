/*
 * Produces GetIsXtreamApiModeEnabledUseCase objects for Dagger. The factory keeps a
 * UserPreferencesRepository provider, resolves it inside each get(), and forwards the repository
 * to newInstance(), which calls the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsXtreamApiModeEnabledUseCase_Factory implements Factory<GetIsXtreamApiModeEnabledUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetIsXtreamApiModeEnabledUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetIsXtreamApiModeEnabledUseCase get() {
    // Each call constructs a new use case; whether the preferences repository is shared across
    // them depends on how its provider is bound.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetIsXtreamApiModeEnabledUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetIsXtreamApiModeEnabledUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a UserPreferencesRepository.
   */
  public static GetIsXtreamApiModeEnabledUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetIsXtreamApiModeEnabledUseCase(userPreferencesRepository);
  }
}
