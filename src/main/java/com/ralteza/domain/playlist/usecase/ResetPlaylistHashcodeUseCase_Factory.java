/*
 * Supplies ResetPlaylistHashcodeUseCase instances to Dagger, each wrapping the
 * UserPreferencesRepository returned by the stored provider when get() runs.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPlaylistHashcodeUseCase_Factory implements Factory<ResetPlaylistHashcodeUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public ResetPlaylistHashcodeUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  /**
   * A new use case is built on each call through newInstance. The provider is resolved every time,
   * so whether the repository is shared depends on that provider.
   */
  @Override
  public ResetPlaylistHashcodeUseCase get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static ResetPlaylistHashcodeUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ResetPlaylistHashcodeUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Holds the one constructor call, shared by get() and by callers that already hold a repository.
   */
  public static ResetPlaylistHashcodeUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new ResetPlaylistHashcodeUseCase(userPreferencesRepository);
  }
}
