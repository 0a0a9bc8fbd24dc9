/*
 * Produces SetXtreamApiLoginUseCase over the UserPreferencesRepository and defers fetching that
 * repository until get() is invoked. It is one of the four setter types that
 * LoadXtreamApiAccountDataUseCase_Factory receives.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetXtreamApiLoginUseCase_Factory implements Factory<SetXtreamApiLoginUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetXtreamApiLoginUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetXtreamApiLoginUseCase get() {
    // The provider is consulted on every call, and each call returns a separately constructed use
    // case.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetXtreamApiLoginUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetXtreamApiLoginUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * This is the direct path, taking the repository itself instead of a provider.
   */
  public static SetXtreamApiLoginUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetXtreamApiLoginUseCase(userPreferencesRepository);
  }
}
