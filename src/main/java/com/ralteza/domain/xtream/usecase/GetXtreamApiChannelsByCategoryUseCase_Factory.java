/*
 * Produces GetXtreamApiChannelsByCategoryUseCase objects for Dagger from a stored
 * XtreamCodesApiRepository provider. get() resolves the provider and forwards the repository to
 * newInstance(), which runs the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetXtreamApiChannelsByCategoryUseCase_Factory implements Factory<GetXtreamApiChannelsByCategoryUseCase> {
  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  public GetXtreamApiChannelsByCategoryUseCase_Factory(
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
  }

  @Override
  public GetXtreamApiChannelsByCategoryUseCase get() {
    // Each call asks the provider again and constructs a new use case; the factory keeps no
    // instance of its own.
    return newInstance(xtreamCodesApiRepositoryProvider.get());
  }

  public static GetXtreamApiChannelsByCategoryUseCase_Factory create(
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    return new GetXtreamApiChannelsByCategoryUseCase_Factory(xtreamCodesApiRepositoryProvider);
  }

  /**
   * Lets callers that already hold an XtreamCodesApiRepository build the use case without going
   * through the provider.
   */
  public static GetXtreamApiChannelsByCategoryUseCase newInstance(
      XtreamCodesApiRepository xtreamCodesApiRepository) {
    return new GetXtreamApiChannelsByCategoryUseCase(xtreamCodesApiRepository);
  }
}
