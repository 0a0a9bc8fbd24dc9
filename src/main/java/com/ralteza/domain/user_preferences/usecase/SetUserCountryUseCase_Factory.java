/*
 * Creates SetUserCountryUseCase instances for Dagger. create() stores one
 * UserPreferencesRepository provider; get() resolves it and passes the repository to
 * newInstance(), which calls the constructor.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUserCountryUseCase_Factory implements Factory<SetUserCountryUseCase> {
  /**
   * Held as a provider, so the repository is requested only when a use case is built.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetUserCountryUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetUserCountryUseCase get() {
    // A new use case comes from every call, and the provider is resolved each time without
    // caching.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetUserCountryUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetUserCountryUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Shared construction used by get() and by callers that already have the repository.
   */
  public static SetUserCountryUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetUserCountryUseCase(userPreferencesRepository);
  }
}
