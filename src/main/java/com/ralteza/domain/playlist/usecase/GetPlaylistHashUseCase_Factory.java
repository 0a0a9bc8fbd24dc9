/*
 * Supplies GetPlaylistHashUseCase instances to Dagger, each wrapping the UserPreferencesRepository
 * that the stored provider returns when get() is called.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaylistHashUseCase_Factory implements Factory<GetPlaylistHashUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetPlaylistHashUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  /**
   * Each call yields a new use case; whether two of them read through the same repository object
   * depends on the provider passed at construction.
   */
  @Override
  public GetPlaylistHashUseCase get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetPlaylistHashUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetPlaylistHashUseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static GetPlaylistHashUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetPlaylistHashUseCase(userPreferencesRepository);
  }
}
