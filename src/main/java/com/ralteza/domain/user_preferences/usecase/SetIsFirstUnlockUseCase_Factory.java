/*
 * Provides SetIsFirstUnlockUseCase objects to Dagger. The factory's single field is a repository
 * provider; get() resolves it and delegates to newInstance(), which calls the use case constructor
 * with that repository.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetIsFirstUnlockUseCase_Factory implements Factory<SetIsFirstUnlockUseCase> {
  /**
   * Stored unresolved, so creating this factory does not itself create a repository.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetIsFirstUnlockUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetIsFirstUnlockUseCase get() {
    // Every call resolves the provider again and returns a new use case instance.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetIsFirstUnlockUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetIsFirstUnlockUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Construction shared by get() and by direct callers that already own a
   * UserPreferencesRepository.
   */
  public static SetIsFirstUnlockUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetIsFirstUnlockUseCase(userPreferencesRepository);
  }
}
