/*
 * Builds GetXtreamApiModeEnabledUseCase objects for Dagger from a UserPreferencesRepository
 * provider. The provider is saved by the constructor or create(). The repository is fetched only
 * inside get(), which then delegates construction to newInstance, so no use case is cached here.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetXtreamApiModeEnabledUseCase_Factory implements Factory<GetXtreamApiModeEnabledUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetXtreamApiModeEnabledUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetXtreamApiModeEnabledUseCase get() {
    // A fresh use case is constructed on every call. Whether callers see the same underlying
    // repository depends solely on how the supplied provider is scoped.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetXtreamApiModeEnabledUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetXtreamApiModeEnabledUseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static GetXtreamApiModeEnabledUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetXtreamApiModeEnabledUseCase(userPreferencesRepository);
  }
}
