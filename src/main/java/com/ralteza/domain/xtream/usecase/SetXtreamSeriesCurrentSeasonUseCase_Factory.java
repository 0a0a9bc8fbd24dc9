/*
 * Supplies SetXtreamSeriesCurrentSeasonUseCase objects to Dagger. The factory keeps a provider of
 * XtreamCodesApiRepository, and on each get it fetches a repository and passes it through
 * newInstance to the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetXtreamSeriesCurrentSeasonUseCase_Factory implements Factory<SetXtreamSeriesCurrentSeasonUseCase> {
  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  public SetXtreamSeriesCurrentSeasonUseCase_Factory(
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
  }

  @Override
  public SetXtreamSeriesCurrentSeasonUseCase get() {
    // A new use case is built on every call. The repository comes from the provider at that
    // moment, so sharing depends on the provider's binding.
    return newInstance(xtreamCodesApiRepositoryProvider.get());
  }

  public static SetXtreamSeriesCurrentSeasonUseCase_Factory create(
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    return new SetXtreamSeriesCurrentSeasonUseCase_Factory(xtreamCodesApiRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have the repository and do not need a
   * provider.
   */
  public static SetXtreamSeriesCurrentSeasonUseCase newInstance(
      XtreamCodesApiRepository xtreamCodesApiRepository) {
    return new SetXtreamSeriesCurrentSeasonUseCase(xtreamCodesApiRepository);
  }
}
