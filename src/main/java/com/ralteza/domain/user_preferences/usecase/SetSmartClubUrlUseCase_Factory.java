/*
 * Produces SetSmartClubUrlUseCase instances for Dagger. A repository provider given to create() is
 * stored, and each get() call resolves it and constructs a new use case through newInstance().
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSmartClubUrlUseCase_Factory implements Factory<SetSmartClubUrlUseCase> {
  /**
   * Only the provider is stored, so building the factory does not trigger creation of a
   * repository.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetSmartClubUrlUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetSmartClubUrlUseCase get() {
    // Each call fetches the repository from the provider again and wraps it in a new use case.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetSmartClubUrlUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetSmartClubUrlUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * The constructor call that get() delegates to, also open to code that builds the use case by
   * hand.
   */
  public static SetSmartClubUrlUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetSmartClubUrlUseCase(userPreferencesRepository);
  }
}
