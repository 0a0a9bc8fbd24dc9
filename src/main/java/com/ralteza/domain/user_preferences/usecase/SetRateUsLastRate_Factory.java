/*
 * Supplies SetRateUsLastRate objects for Dagger. Its provider field goes by
 * preferencesRepositoryProvider but plays the same role as in the sibling factories: get()
 * resolves it and newInstance() builds the use case from the repository it returns.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRateUsLastRate_Factory implements Factory<SetRateUsLastRate> {
  /**
   * A provider of UserPreferencesRepository, resolved again on every get().
   */
  private final Provider<UserPreferencesRepository> preferencesRepositoryProvider;

  public SetRateUsLastRate_Factory(
      Provider<UserPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SetRateUsLastRate get() {
    // No caching happens in the factory, so every call produces a new SetRateUsLastRate.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static SetRateUsLastRate_Factory create(
      Provider<UserPreferencesRepository> preferencesRepositoryProvider) {
    return new SetRateUsLastRate_Factory(preferencesRepositoryProvider);
  }

  /**
   * This is the single construction point, shared by get() and by direct callers.
   */
  public static SetRateUsLastRate newInstance(
      UserPreferencesRepository preferencesRepository) {
    return new SetRateUsLastRate(preferencesRepository);
  }
}
