/*
 * Creates DiscoverCountriesListUseCase objects that depend on SystemInfoRepository rather than on
 * user preferences. get resolves the provider, and newInstance runs the constructor.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.SystemInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverCountriesListUseCase_Factory implements Factory<DiscoverCountriesListUseCase> {
  /**
   * Resolved lazily, once per get call, not at construction.
   */
  private final Provider<SystemInfoRepository> systemInfoRepositoryProvider;

  public DiscoverCountriesListUseCase_Factory(
      Provider<SystemInfoRepository> systemInfoRepositoryProvider) {
    this.systemInfoRepositoryProvider = systemInfoRepositoryProvider;
  }

  @Override
  public DiscoverCountriesListUseCase get() {
    // Returns a new use case each time, so a caller that needs one shared instance has to keep the
    // result.
    return newInstance(systemInfoRepositoryProvider.get());
  }

  public static DiscoverCountriesListUseCase_Factory create(
      Provider<SystemInfoRepository> systemInfoRepositoryProvider) {
    return new DiscoverCountriesListUseCase_Factory(systemInfoRepositoryProvider);
  }

  public static DiscoverCountriesListUseCase newInstance(
      SystemInfoRepository systemInfoRepository) {
    return new DiscoverCountriesListUseCase(systemInfoRepository);
  }
}
