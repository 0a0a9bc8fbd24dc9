/*
 * Supplies GetAppMinimalVersionUseCase objects. create stores a repository provider, and each get
 * call resolves that provider and passes the repository to newInstance.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppMinimalVersionUseCase_Factory implements Factory<GetAppMinimalVersionUseCase> {
  /**
   * Read once per get call; a provider that returns a new repository each time gives each use case
   * its own repository.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetAppMinimalVersionUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetAppMinimalVersionUseCase get() {
    // Never reuses an earlier result; each call runs the constructor again.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetAppMinimalVersionUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetAppMinimalVersionUseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static GetAppMinimalVersionUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetAppMinimalVersionUseCase(userPreferencesRepository);
  }
}
