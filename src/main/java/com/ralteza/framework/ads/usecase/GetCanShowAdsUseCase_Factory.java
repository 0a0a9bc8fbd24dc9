/*
 * Supplies GetCanShowAdsUseCase objects to Dagger by wrapping a provider of
 * AdsPreferencesRepository. Construction only stores the provider, and each get call resolves it
 * and routes the repository through newInstance to the constructor.
 */
package com.ralteza.framework.ads.usecase;

import com.ralteza.framework.ads.repository.AdsPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCanShowAdsUseCase_Factory implements Factory<GetCanShowAdsUseCase> {
  private final Provider<AdsPreferencesRepository> adsPreferencesRepositoryProvider;

  public GetCanShowAdsUseCase_Factory(
      Provider<AdsPreferencesRepository> adsPreferencesRepositoryProvider) {
    this.adsPreferencesRepositoryProvider = adsPreferencesRepositoryProvider;
  }

  @Override
  public GetCanShowAdsUseCase get() {
    // Resolves the repository lazily, on each call, and returns a new use case every time.
    return newInstance(adsPreferencesRepositoryProvider.get());
  }

  public static GetCanShowAdsUseCase_Factory create(
      Provider<AdsPreferencesRepository> adsPreferencesRepositoryProvider) {
    return new GetCanShowAdsUseCase_Factory(adsPreferencesRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the repository.
   */
  public static GetCanShowAdsUseCase newInstance(
      AdsPreferencesRepository adsPreferencesRepository) {
    return new GetCanShowAdsUseCase(adsPreferencesRepository);
  }
}
