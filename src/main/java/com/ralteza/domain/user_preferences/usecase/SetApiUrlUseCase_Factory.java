/*
 * Produces SetApiUrlUseCase instances on demand for Dagger. The factory keeps one repository
 * provider, and each get() call resolves it and constructs a new use case around the repository it
 * returns.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetApiUrlUseCase_Factory implements Factory<SetApiUrlUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetApiUrlUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetApiUrlUseCase get() {
    // Resolving the provider here rather than in the constructor delays creating the repository
    // until a use case is actually needed.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetApiUrlUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetApiUrlUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Shared by get() and by callers outside Dagger, so the construction logic lives in this one
   * place.
   */
  public static SetApiUrlUseCase newInstance(UserPreferencesRepository userPreferencesRepository) {
    return new SetApiUrlUseCase(userPreferencesRepository);
  }
}
