/*
 * Creates GetUserCountryUseCase objects from a UserPreferencesRepository provider. get resolves
 * the provider, and newInstance passes the repository to the constructor.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCountryUseCase_Factory implements Factory<GetUserCountryUseCase> {
  /**
   * Held for the factory's lifetime and read on each get.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetUserCountryUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetUserCountryUseCase get() {
    // Builds a new use case every time it is called.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetUserCountryUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetUserCountryUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Direct route for callers that already hold a repository.
   */
  public static GetUserCountryUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetUserCountryUseCase(userPreferencesRepository);
  }
}
