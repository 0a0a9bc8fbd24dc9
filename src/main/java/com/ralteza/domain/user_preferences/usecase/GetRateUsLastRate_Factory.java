/*
 * Creates GetRateUsLastRate objects. Their only dependency is a UserPreferencesRepository, which
 * get obtains from the stored provider before calling newInstance.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRateUsLastRate_Factory implements Factory<GetRateUsLastRate> {
  /**
   * Assigned once in the constructor and read only in get.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetRateUsLastRate_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetRateUsLastRate get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetRateUsLastRate_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetRateUsLastRate_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Calls the constructor directly; no provider lookup or caching takes place here.
   */
  public static GetRateUsLastRate newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetRateUsLastRate(userPreferencesRepository);
  }
}
