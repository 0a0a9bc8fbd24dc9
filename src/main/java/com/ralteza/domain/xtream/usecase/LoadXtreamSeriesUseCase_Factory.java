/*
 * Builds LoadXtreamSeriesUseCase from the Xtream repository together with the use cases that set
 * and check the series-downloaded flag. It mirrors the channel and movie loader factories and
 * differs only in which flag use cases it wires. The providers are kept untouched until get(),
 * which resolves all three and passes them to newInstance for construction.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadXtreamSeriesUseCase_Factory implements Factory<LoadXtreamSeriesUseCase> {
  private final Provider<XtreamCodesApiRepository> repositoryProvider;

  /**
   * The set and get flag providers must both be the series variants, because the use case
   * constructor takes exactly these types in this position.
   */
  private final Provider<SetXtreamSeriesDownloadedUseCase> setXtreamSeriesDownloadedUseCaseProvider;

  private final Provider<GetIsXtreamSeriesDownloadedUseCase> getIsXtreamSeriesDownloadedUseCaseProvider;

  public LoadXtreamSeriesUseCase_Factory(Provider<XtreamCodesApiRepository> repositoryProvider,
      Provider<SetXtreamSeriesDownloadedUseCase> setXtreamSeriesDownloadedUseCaseProvider,
      Provider<GetIsXtreamSeriesDownloadedUseCase> getIsXtreamSeriesDownloadedUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.setXtreamSeriesDownloadedUseCaseProvider = setXtreamSeriesDownloadedUseCaseProvider;
    this.getIsXtreamSeriesDownloadedUseCaseProvider = getIsXtreamSeriesDownloadedUseCaseProvider;
  }

  @Override
  public LoadXtreamSeriesUseCase get() {
    // The three providers are resolved left to right each time. No instance is kept, so repeated
    // calls give separate use cases.
    return newInstance(repositoryProvider.get(), setXtreamSeriesDownloadedUseCaseProvider.get(), getIsXtreamSeriesDownloadedUseCaseProvider.get());
  }

  public static LoadXtreamSeriesUseCase_Factory create(
      Provider<XtreamCodesApiRepository> repositoryProvider,
      Provider<SetXtreamSeriesDownloadedUseCase> setXtreamSeriesDownloadedUseCaseProvider,
      Provider<GetIsXtreamSeriesDownloadedUseCase> getIsXtreamSeriesDownloadedUseCaseProvider) {
    return new LoadXtreamSeriesUseCase_Factory(repositoryProvider, setXtreamSeriesDownloadedUseCaseProvider, getIsXtreamSeriesDownloadedUseCaseProvider);
  }

  /**
   * This builds the use case directly from ready dependencies, with the same argument order as
   * get().
   */
  public static LoadXtreamSeriesUseCase newInstance(XtreamCodesApiRepository repository,
      SetXtreamSeriesDownloadedUseCase setXtreamSeriesDownloadedUseCase,
      GetIsXtreamSeriesDownloadedUseCase getIsXtreamSeriesDownloadedUseCase) {
    return new LoadXtreamSeriesUseCase(repository, setXtreamSeriesDownloadedUseCase, getIsXtreamSeriesDownloadedUseCase);
  }
}
