/*
 * Builds SetUserEmailUseCase for Dagger. A repository provider is captured through create() or the
 * constructor, and get() resolves it and forwards the repository to newInstance(), which
 * constructs the use case.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUserEmailUseCase_Factory implements Factory<SetUserEmailUseCase> {
  /**
   * The only dependency, stored as a provider so the lookup waits until get() runs.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetUserEmailUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetUserEmailUseCase get() {
    // Each call resolves the provider afresh and returns a new use case object.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetUserEmailUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetUserEmailUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Holds the one constructor call, reused by get() and available to direct callers.
   */
  public static SetUserEmailUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetUserEmailUseCase(userPreferencesRepository);
  }
}
