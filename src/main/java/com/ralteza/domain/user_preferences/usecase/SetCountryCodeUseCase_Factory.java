/*
 * Builds SetCountryCodeUseCase instances for Dagger. The factory wraps one repository provider;
 * get() resolves that provider and calls newInstance(), which passes the repository straight into
 * the use case constructor.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCountryCodeUseCase_Factory implements Factory<SetCountryCodeUseCase> {
  /**
   * The use case's single dependency, held unresolved until a use case is requested.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetCountryCodeUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetCountryCodeUseCase get() {
    // Each call builds a separate use case and asks the provider for the repository again.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetCountryCodeUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetCountryCodeUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * This is used both by get() and by code that builds the use case by hand.
   */
  public static SetCountryCodeUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetCountryCodeUseCase(userPreferencesRepository);
  }
}
