/*
 * Creates GetInstallDateUseCase objects through the Dagger Factory contract. The stored repository
 * provider is resolved inside get, and the result goes to newInstance.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInstallDateUseCase_Factory implements Factory<GetInstallDateUseCase> {
  /**
   * Not resolved at construction; the repository is obtained only when get runs.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetInstallDateUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetInstallDateUseCase get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetInstallDateUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetInstallDateUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static GetInstallDateUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetInstallDateUseCase(userPreferencesRepository);
  }
}
