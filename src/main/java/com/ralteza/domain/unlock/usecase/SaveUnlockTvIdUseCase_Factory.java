/*
 * Supplies SaveUnlockTvIdUseCase instances through the Dagger Factory interface. create wraps a
 * repository provider, and each get call resolves it and hands the result to newInstance.
 */
package com.ralteza.domain.unlock.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUnlockTvIdUseCase_Factory implements Factory<SaveUnlockTvIdUseCase> {
  /**
   * Held for the factory's lifetime and not resolved until get runs, so constructing the factory
   * does not create the repository.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SaveUnlockTvIdUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SaveUnlockTvIdUseCase get() {
    // Nothing is cached here: every call yields a new use case.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SaveUnlockTvIdUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SaveUnlockTvIdUseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static SaveUnlockTvIdUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SaveUnlockTvIdUseCase(userPreferencesRepository);
  }
}
