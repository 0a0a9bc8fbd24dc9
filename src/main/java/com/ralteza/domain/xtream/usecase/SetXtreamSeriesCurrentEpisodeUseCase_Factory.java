/*
 * Supplies SetXtreamSeriesCurrentEpisodeUseCase objects to Dagger. The stored provider of
 * XtreamCodesApiRepository is read only when get runs, and get then routes the repository through
 * newInstance to the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetXtreamSeriesCurrentEpisodeUseCase_Factory implements Factory<SetXtreamSeriesCurrentEpisodeUseCase> {
  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  public SetXtreamSeriesCurrentEpisodeUseCase_Factory(
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
  }

  @Override
  public SetXtreamSeriesCurrentEpisodeUseCase get() {
    // Resolving the provider here rather than in the constructor lets the repository be supplied
    // lazily. Each call also yields a new use case.
    return newInstance(xtreamCodesApiRepositoryProvider.get());
  }

  public static SetXtreamSeriesCurrentEpisodeUseCase_Factory create(
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    return new SetXtreamSeriesCurrentEpisodeUseCase_Factory(xtreamCodesApiRepositoryProvider);
  }

  /**
   * Builds the use case from a ready repository, skipping the provider entirely.
   */
  public static SetXtreamSeriesCurrentEpisodeUseCase newInstance(
      XtreamCodesApiRepository xtreamCodesApiRepository) {
    return new SetXtreamSeriesCurrentEpisodeUseCase(xtreamCodesApiRepository);
  }
}
