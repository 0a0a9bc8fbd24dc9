/*
 * Builds SetAppCurrentVersionUseCase for Dagger. create() stores a UserPreferencesRepository
 * provider; get() resolves it and forwards the repository to newInstance(), which invokes the use
 * case constructor, so every get() call yields a distinct use case.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAppCurrentVersionUseCase_Factory implements Factory<SetAppCurrentVersionUseCase> {
  /**
   * Kept as a provider, not as a repository, so the lookup happens lazily on each get().
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetAppCurrentVersionUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetAppCurrentVersionUseCase get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetAppCurrentVersionUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetAppCurrentVersionUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * This static method performs the construction that get() relies on, and it can also be called
   * directly with a repository the caller already holds.
   */
  public static SetAppCurrentVersionUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetAppCurrentVersionUseCase(userPreferencesRepository);
  }
}
