/*
 * Builds GetMoviesDownloadedUseCase objects for Dagger from a UserPreferencesRepository provider.
 * The provider is stored by create() or the constructor. It is asked for a repository only when
 * get() runs, and the result goes straight to newInstance.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMoviesDownloadedUseCase_Factory implements Factory<GetMoviesDownloadedUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetMoviesDownloadedUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetMoviesDownloadedUseCase get() {
    // Every call builds a new use case around whatever repository the provider returns, so any
    // sharing comes from the provider's own scope.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetMoviesDownloadedUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetMoviesDownloadedUseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static GetMoviesDownloadedUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetMoviesDownloadedUseCase(userPreferencesRepository);
  }
}
