/*
 * Supplies SetAppMinimalVersionUseCase objects through Dagger's Factory contract. One
 * UserPreferencesRepository provider is stored at construction, and every get() resolves it again
 * before newInstance() builds a new use case.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAppMinimalVersionUseCase_Factory implements Factory<SetAppMinimalVersionUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetAppMinimalVersionUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    // Only the provider is stored here; nothing is resolved until get() runs.
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetAppMinimalVersionUseCase get() {
    // Sharing of the repository across use cases follows the provider's own binding, because the
    // factory neither caches it nor copies it.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetAppMinimalVersionUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetAppMinimalVersionUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * A direct construction path that skips the provider, for callers that already have the
   * repository.
   */
  public static SetAppMinimalVersionUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetAppMinimalVersionUseCase(userPreferencesRepository);
  }
}
