/*
 * Constructs SetInstallDateUseCase for Dagger. A UserPreferencesRepository provider passed to
 * create() is stored, and each get() call resolves it and hands the repository to newInstance(),
 * which calls the use case constructor.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetInstallDateUseCase_Factory implements Factory<SetInstallDateUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetInstallDateUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetInstallDateUseCase get() {
    // The use case is never cached, so two get() calls return two distinct objects, which may
    // still share a repository if the provider is scoped.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetInstallDateUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetInstallDateUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * The construction step in its own method, callable without any provider when a repository is
   * already at hand.
   */
  public static SetInstallDateUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetInstallDateUseCase(userPreferencesRepository);
  }
}
