/*
 * Builds SetPlaylistSyncUseCase for Dagger from one UserPreferencesRepository provider. The
 * provider is stored by create() or by the constructor, and every get() resolves it and passes the
 * result through newInstance() to the use case constructor.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPlaylistSyncUseCase_Factory implements Factory<SetPlaylistSyncUseCase> {
  /**
   * The repository is left unresolved here and is only fetched when get() runs.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetPlaylistSyncUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetPlaylistSyncUseCase get() {
    // Calling get() twice yields two use cases; whether they share a repository depends on the
    // provider's binding.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetPlaylistSyncUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetPlaylistSyncUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Usable without Dagger when a repository already exists.
   */
  public static SetPlaylistSyncUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetPlaylistSyncUseCase(userPreferencesRepository);
  }
}
