/*
 * Creates XtreamMostViewedCounterIncrementUseCase instances for injection, each given the
 * XtreamCodesApiRepository from the stored provider. create() builds the factory around that
 * provider, and get() resolves it on each call. newInstance() runs the constructor directly for
 * callers that already hold the repository.
 */
package com.ralteza.domain.most_viewed.usecase;

import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XtreamMostViewedCounterIncrementUseCase_Factory implements Factory<XtreamMostViewedCounterIncrementUseCase> {
  /**
   * Supplies an XtreamCodesApiRepository, the only constructor argument of the use case.
   */
  private final Provider<XtreamCodesApiRepository> clientRepositoryProvider;

  public XtreamMostViewedCounterIncrementUseCase_Factory(
      Provider<XtreamCodesApiRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public XtreamMostViewedCounterIncrementUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static XtreamMostViewedCounterIncrementUseCase_Factory create(
      Provider<XtreamCodesApiRepository> clientRepositoryProvider) {
    return new XtreamMostViewedCounterIncrementUseCase_Factory(clientRepositoryProvider);
  }

  public static XtreamMostViewedCounterIncrementUseCase newInstance(
      XtreamCodesApiRepository clientRepository) {
    return new XtreamMostViewedCounterIncrementUseCase(clientRepository);
  }
}
