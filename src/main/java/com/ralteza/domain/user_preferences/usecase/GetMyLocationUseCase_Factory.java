/*
 * Provides GetMyLocationUseCase objects by resolving a UserPreferencesRepository provider inside
 * get and passing the repository to the constructor through newInstance.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyLocationUseCase_Factory implements Factory<GetMyLocationUseCase> {
  /**
   * Kept as a provider so the repository is fetched when get runs, not when the factory is built.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetMyLocationUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetMyLocationUseCase get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetMyLocationUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetMyLocationUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Usable without a provider when the caller already has a repository.
   */
  public static GetMyLocationUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetMyLocationUseCase(userPreferencesRepository);
  }
}
