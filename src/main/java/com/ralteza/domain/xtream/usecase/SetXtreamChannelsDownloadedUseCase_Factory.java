/*
 * Produces SetXtreamChannelsDownloadedUseCase over the UserPreferencesRepository, which is
 * resolved from a Provider on each get(). This is the same setter type that
 * LoadXtreamChannelsUseCase_Factory takes a provider for alongside its getter counterpart.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetXtreamChannelsDownloadedUseCase_Factory implements Factory<SetXtreamChannelsDownloadedUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetXtreamChannelsDownloadedUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetXtreamChannelsDownloadedUseCase get() {
    // The repository provider is asked on every call, and each call results in a distinct use case
    // object.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetXtreamChannelsDownloadedUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetXtreamChannelsDownloadedUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * This accepts a ready repository, so it can be called without any provider wiring.
   */
  public static SetXtreamChannelsDownloadedUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetXtreamChannelsDownloadedUseCase(userPreferencesRepository);
  }
}
