/*
 * Produces SetXtreamApiModeUseCase, backed by the UserPreferencesRepository that a stored Provider
 * supplies. The use case is made fresh each time get() is called.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetXtreamApiModeUseCase_Factory implements Factory<SetXtreamApiModeUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetXtreamApiModeUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetXtreamApiModeUseCase get() {
    // The repository is obtained now, not at construction, so a provider that cannot yet supply it
    // only fails here.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetXtreamApiModeUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetXtreamApiModeUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * The constructor call is kept here, shared by get() and by callers without providers.
   */
  public static SetXtreamApiModeUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetXtreamApiModeUseCase(userPreferencesRepository);
  }
}
