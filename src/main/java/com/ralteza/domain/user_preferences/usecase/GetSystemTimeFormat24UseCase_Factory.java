/*
 * Builds GetSystemTimeFormat24UseCase objects backed by SystemInfoRepository, not the preferences
 * store. get resolves that provider, and newInstance runs the constructor.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.SystemInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSystemTimeFormat24UseCase_Factory implements Factory<GetSystemTimeFormat24UseCase> {
  /**
   * Queried only inside get, once per call.
   */
  private final Provider<SystemInfoRepository> systemInfoRepositoryProvider;

  public GetSystemTimeFormat24UseCase_Factory(
      Provider<SystemInfoRepository> systemInfoRepositoryProvider) {
    this.systemInfoRepositoryProvider = systemInfoRepositoryProvider;
  }

  @Override
  public GetSystemTimeFormat24UseCase get() {
    return newInstance(systemInfoRepositoryProvider.get());
  }

  public static GetSystemTimeFormat24UseCase_Factory create(
      Provider<SystemInfoRepository> systemInfoRepositoryProvider) {
    return new GetSystemTimeFormat24UseCase_Factory(systemInfoRepositoryProvider);
  }

  /**
   * Constructs from a ready repository and bypasses the provider.
   */
  public static GetSystemTimeFormat24UseCase newInstance(SystemInfoRepository systemInfoRepository) {
    return new GetSystemTimeFormat24UseCase(systemInfoRepository);
  }
}
