/*
 * Produces GetCountryCodeUseCase instances from a UserPreferencesRepository provider. get resolves
 * the provider, and newInstance runs the constructor.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryCodeUseCase_Factory implements Factory<GetCountryCodeUseCase> {
  /**
   * Final and assigned once, so a given factory always draws from the same provider.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetCountryCodeUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetCountryCodeUseCase get() {
    // Each call produces a fresh use case; any sharing comes from the repository the provider
    // returns.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetCountryCodeUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetCountryCodeUseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static GetCountryCodeUseCase newInstance(UserPreferencesRepository userPreferencesRepository) {
    return new GetCountryCodeUseCase(userPreferencesRepository);
  }
}
