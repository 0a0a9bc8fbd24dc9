/*
 * Provides GetUserCountryValueUseCase instances through the Dagger Factory contract. Each get
 * draws a UserPreferencesRepository from the stored provider and forwards it to newInstance.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCountryValueUseCase_Factory implements Factory<GetUserCountryValueUseCase> {
  /**
   * Not resolved at construction; only get calls it.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetUserCountryValueUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetUserCountryValueUseCase get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetUserCountryValueUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetUserCountryValueUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Runs the constructor with the given repository, with no provider or caching involved.
   */
  public static GetUserCountryValueUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetUserCountryValueUseCase(userPreferencesRepository);
  }
}
