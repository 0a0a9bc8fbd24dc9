/*
 * Builds GetMostViewedXtreamChannelsUseCase objects for injection from an XtreamCodesApiRepository
 * and a TvProgramRepository. get() resolves both providers and passes them to newInstance(), which
 * calls the constructor in that order. create() stores the two providers for later.
 */
package com.ralteza.domain.most_viewed.usecase;

import com.ralteza.data.repository.TvProgramRepository;
import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMostViewedXtreamChannelsUseCase_Factory implements Factory<GetMostViewedXtreamChannelsUseCase> {
  /**
   * Holds the provider of the XtreamCodesApiRepository that becomes the use case's first
   * constructor argument.
   */
  private final Provider<XtreamCodesApiRepository> clientRepositoryProvider;

  private final Provider<TvProgramRepository> tvProgramRepositoryProvider;

  public GetMostViewedXtreamChannelsUseCase_Factory(
      Provider<XtreamCodesApiRepository> clientRepositoryProvider,
      Provider<TvProgramRepository> tvProgramRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.tvProgramRepositoryProvider = tvProgramRepositoryProvider;
  }

  /**
   * Both providers are queried on every call, first the API repository and then the program
   * repository, and a new use case is built each time.
   */
  @Override
  public GetMostViewedXtreamChannelsUseCase get() {
    return newInstance(clientRepositoryProvider.get(), tvProgramRepositoryProvider.get());
  }

  public static GetMostViewedXtreamChannelsUseCase_Factory create(
      Provider<XtreamCodesApiRepository> clientRepositoryProvider,
      Provider<TvProgramRepository> tvProgramRepositoryProvider) {
    return new GetMostViewedXtreamChannelsUseCase_Factory(clientRepositoryProvider, tvProgramRepositoryProvider);
  }

  public static GetMostViewedXtreamChannelsUseCase newInstance(
      XtreamCodesApiRepository clientRepository, TvProgramRepository tvProgramRepository) {
    return new GetMostViewedXtreamChannelsUseCase(clientRepository, tvProgramRepository);
  }
}
