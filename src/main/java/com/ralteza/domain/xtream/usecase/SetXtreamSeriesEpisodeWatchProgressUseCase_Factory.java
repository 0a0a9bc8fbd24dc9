/*
 * Supplies SetXtreamSeriesEpisodeWatchProgressUseCase objects to Dagger. A provider of
 * XtreamCodesApiRepository is stored at construction, and each get call resolves it and passes the
 * repository to newInstance for the constructor call.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetXtreamSeriesEpisodeWatchProgressUseCase_Factory implements Factory<SetXtreamSeriesEpisodeWatchProgressUseCase> {
  private final Provider<XtreamCodesApiRepository> xtreamRepositoryProvider;

  public SetXtreamSeriesEpisodeWatchProgressUseCase_Factory(
      Provider<XtreamCodesApiRepository> xtreamRepositoryProvider) {
    this.xtreamRepositoryProvider = xtreamRepositoryProvider;
  }

  @Override
  public SetXtreamSeriesEpisodeWatchProgressUseCase get() {
    // The provider is resolved fresh on each call, and a new use case wraps the result, so
    // repository sharing depends on the provider's binding.
    return newInstance(xtreamRepositoryProvider.get());
  }

  public static SetXtreamSeriesEpisodeWatchProgressUseCase_Factory create(
      Provider<XtreamCodesApiRepository> xtreamRepositoryProvider) {
    return new SetXtreamSeriesEpisodeWatchProgressUseCase_Factory(xtreamRepositoryProvider);
  }

  /**
   * Lets callers with a repository already in hand construct the use case without any provider.
   */
  public static SetXtreamSeriesEpisodeWatchProgressUseCase newInstance(
      XtreamCodesApiRepository xtreamRepository) {
    return new SetXtreamSeriesEpisodeWatchProgressUseCase(xtreamRepository);
  }
}
