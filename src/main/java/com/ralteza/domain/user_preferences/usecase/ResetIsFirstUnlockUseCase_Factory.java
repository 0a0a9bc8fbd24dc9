/*
 * Creates ResetIsFirstUnlockUseCase objects for Dagger. A single stored provider of
 * UserPreferencesRepository is resolved each time get() runs, and the resulting repository is
 * handed to newInstance(), which calls the use case constructor.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetIsFirstUnlockUseCase_Factory implements Factory<ResetIsFirstUnlockUseCase> {
  /**
   * This provider is the only dependency; it is kept unresolved so that no repository is requested
   * until get() is called.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public ResetIsFirstUnlockUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public ResetIsFirstUnlockUseCase get() {
    // A new use case object results from every call, because newInstance always uses new.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static ResetIsFirstUnlockUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ResetIsFirstUnlockUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * This static path skips the provider, so it needs a repository that already exists.
   */
  public static ResetIsFirstUnlockUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new ResetIsFirstUnlockUseCase(userPreferencesRepository);
  }
}
