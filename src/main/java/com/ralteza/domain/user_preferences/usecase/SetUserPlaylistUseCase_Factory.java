/*
 * Provides SetUserPlaylistUseCase instances through Dagger's Factory interface. One
 * UserPreferencesRepository provider is stored, and each get() resolves it and builds a new use
 * case via newInstance().
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUserPlaylistUseCase_Factory implements Factory<SetUserPlaylistUseCase> {
  /**
   * Kept unresolved, so the repository is requested only when a use case is needed.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetUserPlaylistUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetUserPlaylistUseCase get() {
    // The factory caches nothing, so every call resolves the provider again and returns a separate
    // use case.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetUserPlaylistUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetUserPlaylistUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * The construction point shared by get() and by code that already holds a repository.
   */
  public static SetUserPlaylistUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetUserPlaylistUseCase(userPreferencesRepository);
  }
}
