/*
 * Produces SetXtreamApiHostUseCase, whose only dependency is the UserPreferencesRepository. The
 * repository is fetched through a Provider at the moment get() is called.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetXtreamApiHostUseCase_Factory implements Factory<SetXtreamApiHostUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetXtreamApiHostUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetXtreamApiHostUseCase get() {
    // Nothing is cached: each call resolves the repository provider again and wraps the result in
    // a new use case.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetXtreamApiHostUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetXtreamApiHostUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * This bypasses the provider for callers that already hold the repository.
   */
  public static SetXtreamApiHostUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetXtreamApiHostUseCase(userPreferencesRepository);
  }
}
