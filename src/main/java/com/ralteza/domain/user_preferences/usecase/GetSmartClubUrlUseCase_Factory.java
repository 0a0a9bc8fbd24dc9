/*
 * Produces GetSmartClubUrlUseCase instances. get resolves the UserPreferencesRepository provider,
 * and newInstance passes the result to the constructor.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSmartClubUrlUseCase_Factory implements Factory<GetSmartClubUrlUseCase> {
  /**
   * Left unresolved until get, so the repository is obtained only on demand.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetSmartClubUrlUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetSmartClubUrlUseCase get() {
    // Gives a new use case on each call, never a cached one.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor.
   */
  public static GetSmartClubUrlUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetSmartClubUrlUseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static GetSmartClubUrlUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetSmartClubUrlUseCase(userPreferencesRepository);
  }
}
