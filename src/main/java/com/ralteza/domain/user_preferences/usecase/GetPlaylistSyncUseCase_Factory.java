/*
 * Supplies GetPlaylistSyncUseCase instances under the Dagger Factory interface. create wraps a
 * repository provider, and get turns it into a repository for newInstance.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaylistSyncUseCase_Factory implements Factory<GetPlaylistSyncUseCase> {
  /**
   * Resolved once per get call.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetPlaylistSyncUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetPlaylistSyncUseCase get() {
    // Every call builds a separate use case, so a caller wanting a single instance must hold onto
    // the first.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetPlaylistSyncUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetPlaylistSyncUseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static GetPlaylistSyncUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetPlaylistSyncUseCase(userPreferencesRepository);
  }
}
