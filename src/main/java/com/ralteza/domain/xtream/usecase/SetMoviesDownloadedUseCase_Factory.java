/*
 * Builds SetMoviesDownloadedUseCase objects for Dagger from a UserPreferencesRepository provider.
 * create() and the constructor just hold the provider until needed. get() then resolves a
 * repository and forwards it to newInstance, with nothing stored between calls.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMoviesDownloadedUseCase_Factory implements Factory<SetMoviesDownloadedUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetMoviesDownloadedUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetMoviesDownloadedUseCase get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetMoviesDownloadedUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetMoviesDownloadedUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Callable directly with an already resolved repository, bypassing the provider that get()
   * consults.
   */
  public static SetMoviesDownloadedUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetMoviesDownloadedUseCase(userPreferencesRepository);
  }
}
