/*
 * Supplies SetXtreamMovieWatchProgressUseCase objects to Dagger. The factory holds a provider of
 * XtreamCodesApiRepository, and each get call pulls a repository from it and passes it to
 * newInstance, which calls the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetXtreamMovieWatchProgressUseCase_Factory implements Factory<SetXtreamMovieWatchProgressUseCase> {
  private final Provider<XtreamCodesApiRepository> xtreamRepositoryProvider;

  public SetXtreamMovieWatchProgressUseCase_Factory(
      Provider<XtreamCodesApiRepository> xtreamRepositoryProvider) {
    this.xtreamRepositoryProvider = xtreamRepositoryProvider;
  }

  @Override
  public SetXtreamMovieWatchProgressUseCase get() {
    // The provider is asked again on every call, so whether two use cases share one repository
    // depends on how that provider is bound.
    return newInstance(xtreamRepositoryProvider.get());
  }

  public static SetXtreamMovieWatchProgressUseCase_Factory create(
      Provider<XtreamCodesApiRepository> xtreamRepositoryProvider) {
    return new SetXtreamMovieWatchProgressUseCase_Factory(xtreamRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static SetXtreamMovieWatchProgressUseCase newInstance(
      XtreamCodesApiRepository xtreamRepository) {
    return new SetXtreamMovieWatchProgressUseCase(xtreamRepository);
  }
}
