/*
 * Supplies SetAdsIntervalUseCase objects to Dagger. A provider of AdsPreferencesRepository is
 * stored, then resolved on each get call, and the repository is passed through newInstance to the
 * use case constructor.
 */
package com.ralteza.framework.ads.usecase;

import com.ralteza.framework.ads.repository.AdsPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAdsIntervalUseCase_Factory implements Factory<SetAdsIntervalUseCase> {
  private final Provider<AdsPreferencesRepository> adsPreferencesRepositoryProvider;

  public SetAdsIntervalUseCase_Factory(
      Provider<AdsPreferencesRepository> adsPreferencesRepositoryProvider) {
    this.adsPreferencesRepositoryProvider = adsPreferencesRepositoryProvider;
  }

  @Override
  public SetAdsIntervalUseCase get() {
    // Each call resolves the provider again and creates a new use case, so any sharing depends on
    // the provider's binding.
    return newInstance(adsPreferencesRepositoryProvider.get());
  }

  public static SetAdsIntervalUseCase_Factory create(
      Provider<AdsPreferencesRepository> adsPreferencesRepositoryProvider) {
    return new SetAdsIntervalUseCase_Factory(adsPreferencesRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, with no provider.
   */
  public static SetAdsIntervalUseCase newInstance(
      AdsPreferencesRepository adsPreferencesRepository) {
    return new SetAdsIntervalUseCase(adsPreferencesRepository);
  }
}
