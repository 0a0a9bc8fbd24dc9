/*
 * Creates GetFullXtreamChannelEpgUseCase objects for Dagger from a stored XtreamCodesApiRepository
 * provider. Each get() resolves that provider and passes the repository to newInstance(), which
 * calls the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFullXtreamChannelEpgUseCase_Factory implements Factory<GetFullXtreamChannelEpgUseCase> {
  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  public GetFullXtreamChannelEpgUseCase_Factory(
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
  }

  @Override
  public GetFullXtreamChannelEpgUseCase get() {
    // Nothing is cached: every call resolves the repository provider again and returns a freshly
    // built use case.
    return newInstance(xtreamCodesApiRepositoryProvider.get());
  }

  public static GetFullXtreamChannelEpgUseCase_Factory create(
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    return new GetFullXtreamChannelEpgUseCase_Factory(xtreamCodesApiRepositoryProvider);
  }

  /**
   * Builds the use case directly when an XtreamCodesApiRepository is already resolved.
   */
  public static GetFullXtreamChannelEpgUseCase newInstance(
      XtreamCodesApiRepository xtreamCodesApiRepository) {
    return new GetFullXtreamChannelEpgUseCase(xtreamCodesApiRepository);
  }
}
