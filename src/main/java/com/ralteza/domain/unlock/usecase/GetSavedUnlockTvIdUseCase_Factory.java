/*
 * Builds GetSavedUnlockTvIdUseCase objects for the Dagger Factory contract. get resolves the
 * repository from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.ralteza.domain.unlock.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSavedUnlockTvIdUseCase_Factory implements Factory<GetSavedUnlockTvIdUseCase> {
  /**
   * This provider is queried on every get call, so each use case it builds receives whatever
   * repository the provider returns at that moment.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetSavedUnlockTvIdUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetSavedUnlockTvIdUseCase get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetSavedUnlockTvIdUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetSavedUnlockTvIdUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static GetSavedUnlockTvIdUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetSavedUnlockTvIdUseCase(userPreferencesRepository);
  }
}
