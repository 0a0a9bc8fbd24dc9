/*
 * Builds GetAppCurrentVersionUseCase instances for Dagger. get draws a UserPreferencesRepository
 * from the stored provider and forwards it to newInstance, which invokes the constructor.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppCurrentVersionUseCase_Factory implements Factory<GetAppCurrentVersionUseCase> {
  /**
   * Stored without being resolved, so creating the factory does not touch the repository.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetAppCurrentVersionUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetAppCurrentVersionUseCase get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetAppCurrentVersionUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetAppCurrentVersionUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Lets callers construct the use case from an existing repository without going through a
   * provider.
   */
  public static GetAppCurrentVersionUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetAppCurrentVersionUseCase(userPreferencesRepository);
  }
}
