/*
 * Builds GetXtreamSeriesEpisodeWatchProgressUseCase from a single XtreamCodesApiRepository that is
 * supplied through a Provider, so the use case is created on demand rather than when the factory
 * is made.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetXtreamSeriesEpisodeWatchProgressUseCase_Factory implements Factory<GetXtreamSeriesEpisodeWatchProgressUseCase> {
  /**
   * The provider is stored here and not resolved yet, so the repository is fetched only inside
   * get(), once for each call.
   */
  private final Provider<XtreamCodesApiRepository> xtreamRepositoryProvider;

  public GetXtreamSeriesEpisodeWatchProgressUseCase_Factory(
      Provider<XtreamCodesApiRepository> xtreamRepositoryProvider) {
    this.xtreamRepositoryProvider = xtreamRepositoryProvider;
  }

  @Override
  public GetXtreamSeriesEpisodeWatchProgressUseCase get() {
    // Each call asks the provider again and builds a new use case. Nothing is cached in this
    // factory.
    return newInstance(xtreamRepositoryProvider.get());
  }

  public static GetXtreamSeriesEpisodeWatchProgressUseCase_Factory create(
      Provider<XtreamCodesApiRepository> xtreamRepositoryProvider) {
    return new GetXtreamSeriesEpisodeWatchProgressUseCase_Factory(xtreamRepositoryProvider);
  }

  public static GetXtreamSeriesEpisodeWatchProgressUseCase newInstance(
      XtreamCodesApiRepository xtreamRepository) {
    return new GetXtreamSeriesEpisodeWatchProgressUseCase(xtreamRepository);
  }
}
