/*
 * Produces GetUserTimeFormat24UseCase objects from the preferences store, unlike the
 * GetSystemTimeFormat24UseCase factory, which uses SystemInfoRepository. get resolves the
 * provider, and newInstance runs the constructor.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserTimeFormat24UseCase_Factory implements Factory<GetUserTimeFormat24UseCase> {
  /**
   * Read only inside get, once per call.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetUserTimeFormat24UseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetUserTimeFormat24UseCase get() {
    // No result is reused; every call constructs a new use case.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetUserTimeFormat24UseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetUserTimeFormat24UseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static GetUserTimeFormat24UseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetUserTimeFormat24UseCase(userPreferencesRepository);
  }
}
