/*
 * Supplies SetCanShowAdsUseCase objects to Dagger. The factory holds a provider of
 * AdsPreferencesRepository, and each get call resolves it and hands the repository to newInstance,
 * which invokes the use case constructor.
 */
package com.ralteza.framework.ads.usecase;

import com.ralteza.framework.ads.repository.AdsPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCanShowAdsUseCase_Factory implements Factory<SetCanShowAdsUseCase> {
  private final Provider<AdsPreferencesRepository> adsPreferencesRepositoryProvider;

  public SetCanShowAdsUseCase_Factory(
      Provider<AdsPreferencesRepository> adsPreferencesRepositoryProvider) {
    this.adsPreferencesRepositoryProvider = adsPreferencesRepositoryProvider;
  }

  @Override
  public SetCanShowAdsUseCase get() {
    // The provider is queried per call rather than cached, and each call yields a new use case.
    return newInstance(adsPreferencesRepositoryProvider.get());
  }

  public static SetCanShowAdsUseCase_Factory create(
      Provider<AdsPreferencesRepository> adsPreferencesRepositoryProvider) {
    return new SetCanShowAdsUseCase_Factory(adsPreferencesRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the use case without a provider.
   */
  public static SetCanShowAdsUseCase newInstance(
      AdsPreferencesRepository adsPreferencesRepository) {
    return new SetCanShowAdsUseCase(adsPreferencesRepository);
  }
}
