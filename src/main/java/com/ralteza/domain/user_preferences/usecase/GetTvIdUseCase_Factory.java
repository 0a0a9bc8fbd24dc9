/*
 * Supplies GetTvIdUseCase instances that depend on both a UserPreferencesRepository and a
 * SystemInfoRepository. get resolves both providers, and newInstance passes them to the
 * constructor in that order.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.SystemInfoRepository;
import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTvIdUseCase_Factory implements Factory<GetTvIdUseCase> {
  /**
   * Paired with the system info provider below; both are resolved on every get call.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<SystemInfoRepository> systemInfoRepositoryProvider;

  public GetTvIdUseCase_Factory(Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<SystemInfoRepository> systemInfoRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.systemInfoRepositoryProvider = systemInfoRepositoryProvider;
  }

  @Override
  public GetTvIdUseCase get() {
    // Java evaluates arguments left to right, so the preferences provider is resolved before the
    // system info provider on each call.
    return newInstance(userPreferencesRepositoryProvider.get(), systemInfoRepositoryProvider.get());
  }

  public static GetTvIdUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<SystemInfoRepository> systemInfoRepositoryProvider) {
    return new GetTvIdUseCase_Factory(userPreferencesRepositoryProvider, systemInfoRepositoryProvider);
  }

  /**
   * Parameter order must match GetTvIdUseCase's constructor: the preferences repository first,
   * then the system info repository.
   */
  public static GetTvIdUseCase newInstance(UserPreferencesRepository userPreferencesRepository,
      SystemInfoRepository systemInfoRepository) {
    return new GetTvIdUseCase(userPreferencesRepository, systemInfoRepository);
  }
}
