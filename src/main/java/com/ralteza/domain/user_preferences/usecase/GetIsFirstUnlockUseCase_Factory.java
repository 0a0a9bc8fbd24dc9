/*
 * Builds GetIsFirstUnlockUseCase instances. Each get call asks the stored provider for a
 * UserPreferencesRepository and hands it to newInstance, which calls the constructor.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsFirstUnlockUseCase_Factory implements Factory<GetIsFirstUnlockUseCase> {
  /**
   * Consulted on every get call rather than cached, so the provider controls whether the
   * repository is shared.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetIsFirstUnlockUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetIsFirstUnlockUseCase get() {
    // Returns a new object on each call.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static GetIsFirstUnlockUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetIsFirstUnlockUseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static GetIsFirstUnlockUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetIsFirstUnlockUseCase(userPreferencesRepository);
  }
}
