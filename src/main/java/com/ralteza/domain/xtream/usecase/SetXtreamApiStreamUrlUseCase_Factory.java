/*
 * Produces SetXtreamApiStreamUrlUseCase from the UserPreferencesRepository. The repository is
 * pulled from a Provider only when get() is called rather than when the factory is built.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetXtreamApiStreamUrlUseCase_Factory implements Factory<SetXtreamApiStreamUrlUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetXtreamApiStreamUrlUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetXtreamApiStreamUrlUseCase get() {
    // The provider is queried again on each call and a new use case is returned. A provider that
    // throws prevents construction.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetXtreamApiStreamUrlUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetXtreamApiStreamUrlUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * This is the provider-free route to the same constructor that get() reaches.
   */
  public static SetXtreamApiStreamUrlUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetXtreamApiStreamUrlUseCase(userPreferencesRepository);
  }
}
