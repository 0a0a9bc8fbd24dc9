/*
 * Builds LoadXtreamMoviesUseCase from the Xtream repository and a pair of use cases that write and
 * read the movies-downloaded flag. Each dependency comes through its own Provider, which is stored
 * by the constructor or by create and resolved only when get() runs. newInstance holds the single
 * constructor call, and get() delegates to it.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadXtreamMoviesUseCase_Factory implements Factory<LoadXtreamMoviesUseCase> {
  private final Provider<XtreamCodesApiRepository> repositoryProvider;

  /**
   * The setter provider is paired with the getter provider below. Both refer to movie flags, not
   * to the channel or series variants that have the same shape.
   */
  private final Provider<SetXtreamMoviesDownloadedUseCase> setXtreamMoviesDownloadedUseCaseProvider;

  private final Provider<GetIsXtreamMoviesDownloadedUseCase> getIsXtreamMoviesDownloadedUseCaseProvider;

  public LoadXtreamMoviesUseCase_Factory(Provider<XtreamCodesApiRepository> repositoryProvider,
      Provider<SetXtreamMoviesDownloadedUseCase> setXtreamMoviesDownloadedUseCaseProvider,
      Provider<GetIsXtreamMoviesDownloadedUseCase> getIsXtreamMoviesDownloadedUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.setXtreamMoviesDownloadedUseCaseProvider = setXtreamMoviesDownloadedUseCaseProvider;
    this.getIsXtreamMoviesDownloadedUseCaseProvider = getIsXtreamMoviesDownloadedUseCaseProvider;
  }

  @Override
  public LoadXtreamMoviesUseCase get() {
    // The repository, setter and getter are resolved in that order, and a new use case is returned
    // on each call.
    return newInstance(repositoryProvider.get(), setXtreamMoviesDownloadedUseCaseProvider.get(), getIsXtreamMoviesDownloadedUseCaseProvider.get());
  }

  public static LoadXtreamMoviesUseCase_Factory create(
      Provider<XtreamCodesApiRepository> repositoryProvider,
      Provider<SetXtreamMoviesDownloadedUseCase> setXtreamMoviesDownloadedUseCaseProvider,
      Provider<GetIsXtreamMoviesDownloadedUseCase> getIsXtreamMoviesDownloadedUseCaseProvider) {
    return new LoadXtreamMoviesUseCase_Factory(repositoryProvider, setXtreamMoviesDownloadedUseCaseProvider, getIsXtreamMoviesDownloadedUseCaseProvider);
  }

  /**
   * This lets a caller that already holds the three dependencies skip the providers altogether.
   */
  public static LoadXtreamMoviesUseCase newInstance(XtreamCodesApiRepository repository,
      SetXtreamMoviesDownloadedUseCase setXtreamMoviesDownloadedUseCase,
      GetIsXtreamMoviesDownloadedUseCase getIsXtreamMoviesDownloadedUseCase) {
    return new LoadXtreamMoviesUseCase(repository, setXtreamMoviesDownloadedUseCase, getIsXtreamMoviesDownloadedUseCase);
  }
}
