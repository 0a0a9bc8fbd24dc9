/*
 * Assembles GetSummaryFavoritesCount from three other use cases rather than from a repository: one
 * for favorite channels and two from the xtream package for movie and series favorites. The
 * factory stores a provider for each, and get() resolves all three and passes them in a fixed
 * order to the constructor via newInstance. The static create method builds the factory directly
 * from the three providers.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesFavoritesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesFavoritesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSummaryFavoritesCount_Factory implements Factory<GetSummaryFavoritesCount> {
  /**
   * Holds the channel-favorites dependency, whose type is the one
   * GetFavoriteChannelsUseCase_Factory in this package produces.
   */
  private final Provider<GetFavoriteChannelsUseCase> getFavoriteChannelsUseCaseProvider;

  private final Provider<GetXtreamApiMoviesFavoritesUseCase> getXtreamApiMoviesFavoritesUseCaseProvider;

  private final Provider<GetXtreamApiSeriesFavoritesUseCase> getXtreamApiSeriesFavoritesUseCaseProvider;

  public GetSummaryFavoritesCount_Factory(
      Provider<GetFavoriteChannelsUseCase> getFavoriteChannelsUseCaseProvider,
      Provider<GetXtreamApiMoviesFavoritesUseCase> getXtreamApiMoviesFavoritesUseCaseProvider,
      Provider<GetXtreamApiSeriesFavoritesUseCase> getXtreamApiSeriesFavoritesUseCaseProvider) {
    this.getFavoriteChannelsUseCaseProvider = getFavoriteChannelsUseCaseProvider;
    this.getXtreamApiMoviesFavoritesUseCaseProvider = getXtreamApiMoviesFavoritesUseCaseProvider;
    this.getXtreamApiSeriesFavoritesUseCaseProvider = getXtreamApiSeriesFavoritesUseCaseProvider;
  }

  @Override
  public GetSummaryFavoritesCount get() {
    // Providers are queried in argument order, channels first, then movies, then series; if one
    // throws, the later ones are not queried and no use case is built.
    return newInstance(getFavoriteChannelsUseCaseProvider.get(), getXtreamApiMoviesFavoritesUseCaseProvider.get(), getXtreamApiSeriesFavoritesUseCaseProvider.get());
  }

  public static GetSummaryFavoritesCount_Factory create(
      Provider<GetFavoriteChannelsUseCase> getFavoriteChannelsUseCaseProvider,
      Provider<GetXtreamApiMoviesFavoritesUseCase> getXtreamApiMoviesFavoritesUseCaseProvider,
      Provider<GetXtreamApiSeriesFavoritesUseCase> getXtreamApiSeriesFavoritesUseCaseProvider) {
    return new GetSummaryFavoritesCount_Factory(getFavoriteChannelsUseCaseProvider, getXtreamApiMoviesFavoritesUseCaseProvider, getXtreamApiSeriesFavoritesUseCaseProvider);
  }

  public static GetSummaryFavoritesCount newInstance(
      GetFavoriteChannelsUseCase getFavoriteChannelsUseCase,
      GetXtreamApiMoviesFavoritesUseCase getXtreamApiMoviesFavoritesUseCase,
      GetXtreamApiSeriesFavoritesUseCase getXtreamApiSeriesFavoritesUseCase) {
    // Builds the use case directly with no providers, for callers that already hold all three use
    // cases; the argument order must match the constructor's parameters.
    return new GetSummaryFavoritesCount(getFavoriteChannelsUseCase, getXtreamApiMoviesFavoritesUseCase, getXtreamApiSeriesFavoritesUseCase);
  }
}
