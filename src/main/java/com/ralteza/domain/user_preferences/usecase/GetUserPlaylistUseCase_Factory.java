/*
 * Supplies GetUserPlaylistUseCase instances by pulling a UserPreferencesRepository from the stored
 * provider inside get and handing it to newInstance.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPlaylistUseCase_Factory implements Factory<GetUserPlaylistUseCase> {
  /**
   * Final, so the factory always draws from the provider it was given at creation.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetUserPlaylistUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetUserPlaylistUseCase get() {
    // Each call yields a distinct use case.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetUserPlaylistUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetUserPlaylistUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Constructs directly from a repository without a provider.
   */
  public static GetUserPlaylistUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetUserPlaylistUseCase(userPreferencesRepository);
  }
}
