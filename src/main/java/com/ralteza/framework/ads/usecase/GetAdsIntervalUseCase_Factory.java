/*
 * Supplies GetAdsIntervalUseCase objects to Dagger. The factory keeps a provider of
 * AdsPreferencesRepository, and each get call resolves it and passes the repository to
 * newInstance, which calls the use case constructor.
 */
package com.ralteza.framework.ads.usecase;

import com.ralteza.framework.ads.repository.AdsPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdsIntervalUseCase_Factory implements Factory<GetAdsIntervalUseCase> {
  private final Provider<AdsPreferencesRepository> adsPreferencesRepositoryProvider;

  public GetAdsIntervalUseCase_Factory(
      Provider<AdsPreferencesRepository> adsPreferencesRepositoryProvider) {
    this.adsPreferencesRepositoryProvider = adsPreferencesRepositoryProvider;
  }

  @Override
  public GetAdsIntervalUseCase get() {
    // Asks the provider on each call and builds a new use case around the result.
    return newInstance(adsPreferencesRepositoryProvider.get());
  }

  public static GetAdsIntervalUseCase_Factory create(
      Provider<AdsPreferencesRepository> adsPreferencesRepositoryProvider) {
    return new GetAdsIntervalUseCase_Factory(adsPreferencesRepositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already available, without a provider.
   */
  public static GetAdsIntervalUseCase newInstance(
      AdsPreferencesRepository adsPreferencesRepository) {
    return new GetAdsIntervalUseCase(adsPreferencesRepository);
  }
}
