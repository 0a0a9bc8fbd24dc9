/*
 * Creates GetXtreamApiChannelsFavoritesUseCase objects for Dagger around a stored
 * XtreamCodesApiRepository provider. Each get() resolves it and hands the repository to
 * newInstance(), which calls the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetXtreamApiChannelsFavoritesUseCase_Factory implements Factory<GetXtreamApiChannelsFavoritesUseCase> {
  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  public GetXtreamApiChannelsFavoritesUseCase_Factory(
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
  }

  @Override
  public GetXtreamApiChannelsFavoritesUseCase get() {
    // No caching occurs, so separate calls return separate use case objects, each built from a
    // freshly resolved repository.
    return newInstance(xtreamCodesApiRepositoryProvider.get());
  }

  public static GetXtreamApiChannelsFavoritesUseCase_Factory create(
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    return new GetXtreamApiChannelsFavoritesUseCase_Factory(xtreamCodesApiRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have the repository and need no provider
   * lookup.
   */
  public static GetXtreamApiChannelsFavoritesUseCase newInstance(
      XtreamCodesApiRepository xtreamCodesApiRepository) {
    return new GetXtreamApiChannelsFavoritesUseCase(xtreamCodesApiRepository);
  }
}
