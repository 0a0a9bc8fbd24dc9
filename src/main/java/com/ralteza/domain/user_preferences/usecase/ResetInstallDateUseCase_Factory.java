/*
 * Supplies ResetInstallDateUseCase instances through Dagger's Factory interface. The static
 * create() wraps a repository provider, get() takes a repository from that provider, and
 * newInstance() passes it to the use case constructor.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetInstallDateUseCase_Factory implements Factory<ResetInstallDateUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public ResetInstallDateUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public ResetInstallDateUseCase get() {
    // The provider is queried on every call, so each get() builds a new use case; whether the
    // repository itself is shared depends on how the supplied provider is bound.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static ResetInstallDateUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ResetInstallDateUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, without going through
   * any provider.
   */
  public static ResetInstallDateUseCase newInstance(UserPreferencesRepository userPreferencesRepository) {
    return new ResetInstallDateUseCase(userPreferencesRepository);
  }
}
