/*
 * Builds LoadXtreamChannelsUseCase from the Xtream repository plus two use cases: one that records
 * whether channels have been downloaded and one that reads that flag. The three providers are kept
 * as given and resolved together in get(), which hands the results to newInstance. newInstance is
 * the only place that calls the constructor, so both the provider path and the direct path build
 * the object the same way.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadXtreamChannelsUseCase_Factory implements Factory<LoadXtreamChannelsUseCase> {
  private final Provider<XtreamCodesApiRepository> repositoryProvider;

  private final Provider<SetXtreamChannelsDownloadedUseCase> setXtreamChannelsDownloadedUseCaseProvider;

  private final Provider<GetIsXtreamChannelsDownloadedUseCase> getIsXtreamChannelsDownloadedUseCaseProvider;

  public LoadXtreamChannelsUseCase_Factory(Provider<XtreamCodesApiRepository> repositoryProvider,
      Provider<SetXtreamChannelsDownloadedUseCase> setXtreamChannelsDownloadedUseCaseProvider,
      Provider<GetIsXtreamChannelsDownloadedUseCase> getIsXtreamChannelsDownloadedUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.setXtreamChannelsDownloadedUseCaseProvider = setXtreamChannelsDownloadedUseCaseProvider;
    this.getIsXtreamChannelsDownloadedUseCaseProvider = getIsXtreamChannelsDownloadedUseCaseProvider;
  }

  @Override
  public LoadXtreamChannelsUseCase get() {
    // The providers are queried in argument order, repository first, and every call yields a fresh
    // use case rather than a shared one.
    return newInstance(repositoryProvider.get(), setXtreamChannelsDownloadedUseCaseProvider.get(), getIsXtreamChannelsDownloadedUseCaseProvider.get());
  }

  public static LoadXtreamChannelsUseCase_Factory create(
      Provider<XtreamCodesApiRepository> repositoryProvider,
      Provider<SetXtreamChannelsDownloadedUseCase> setXtreamChannelsDownloadedUseCaseProvider,
      Provider<GetIsXtreamChannelsDownloadedUseCase> getIsXtreamChannelsDownloadedUseCaseProvider) {
    return new LoadXtreamChannelsUseCase_Factory(repositoryProvider, setXtreamChannelsDownloadedUseCaseProvider, getIsXtreamChannelsDownloadedUseCaseProvider);
  }

  /**
   * This can be used without providers, for example in tests, when the caller already has the
   * repository and both download-flag use cases.
   */
  public static LoadXtreamChannelsUseCase newInstance(XtreamCodesApiRepository repository,
      SetXtreamChannelsDownloadedUseCase setXtreamChannelsDownloadedUseCase,
      GetIsXtreamChannelsDownloadedUseCase getIsXtreamChannelsDownloadedUseCase) {
    return new LoadXtreamChannelsUseCase(repository, setXtreamChannelsDownloadedUseCase, getIsXtreamChannelsDownloadedUseCase);
  }
}
