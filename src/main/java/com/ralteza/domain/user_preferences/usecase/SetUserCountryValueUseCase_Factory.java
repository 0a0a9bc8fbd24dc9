/*
 * Supplies SetUserCountryValueUseCase objects to Dagger. The factory wraps a single repository
 * provider; each get() resolves it and hands the repository through newInstance() to the use case
 * constructor, so every request gives a new use case.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUserCountryValueUseCase_Factory implements Factory<SetUserCountryValueUseCase> {
  /**
   * Left unresolved until get(), so making this factory never requests a repository by itself.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetUserCountryValueUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetUserCountryValueUseCase get() {
    // Any sharing of the repository between use cases comes from the provider's binding, not from
    // this factory.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetUserCountryValueUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetUserCountryValueUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Callable directly with an existing repository, bypassing the provider.
   */
  public static SetUserCountryValueUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetUserCountryValueUseCase(userPreferencesRepository);
  }
}
