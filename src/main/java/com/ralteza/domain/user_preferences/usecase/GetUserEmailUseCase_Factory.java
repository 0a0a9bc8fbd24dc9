/*
 * Builds GetUserEmailUseCase objects. Each get resolves the stored UserPreferencesRepository
 * provider and passes the repository into newInstance.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserEmailUseCase_Factory implements Factory<GetUserEmailUseCase> {
  /**
   * Resolved once per get call rather than at construction.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetUserEmailUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetUserEmailUseCase get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, wrapping the given provider.
   */
  public static GetUserEmailUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetUserEmailUseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static GetUserEmailUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetUserEmailUseCase(userPreferencesRepository);
  }
}
