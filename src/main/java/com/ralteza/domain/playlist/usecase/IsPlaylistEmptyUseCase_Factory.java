/*
 * Supplies IsPlaylistEmptyUseCase instances to Dagger from four use case providers: one for
 * channel groups and three for the Xtream API channel, movie and series categories. The providers
 * are only stored when the factory is created. get() resolves each in that order and passes the
 * four use cases to newInstance, which calls the IsPlaylistEmptyUseCase constructor in the same
 * positional order.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesCategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPlaylistEmptyUseCase_Factory implements Factory<IsPlaylistEmptyUseCase> {
  private final Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider;

  /**
   * Although its name mentions channels, this provider yields a
   * GetXtreamApiChannelCategoriesUseCase, which becomes the second constructor argument.
   */
  private final Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelsUseCaseProvider;

  private final Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider;

  private final Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider;

  public IsPlaylistEmptyUseCase_Factory(
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider,
      Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelsUseCaseProvider,
      Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider,
      Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider) {
    this.getChannelGroupsUseCaseProvider = getChannelGroupsUseCaseProvider;
    this.getXtreamApiChannelsUseCaseProvider = getXtreamApiChannelsUseCaseProvider;
    this.getXtreamApiMoviesCategoriesUseCaseProvider = getXtreamApiMoviesCategoriesUseCaseProvider;
    this.getXtreamApiSeriesCategoriesUseCaseProvider = getXtreamApiSeriesCategoriesUseCaseProvider;
  }

  /**
   * Every call builds a new use case. Java evaluates the arguments left to right, so the channel
   * groups provider is asked first and the series categories provider last, and a failure in one
   * stops the later ones.
   */
  @Override
  public IsPlaylistEmptyUseCase get() {
    return newInstance(getChannelGroupsUseCaseProvider.get(), getXtreamApiChannelsUseCaseProvider.get(), getXtreamApiMoviesCategoriesUseCaseProvider.get(), getXtreamApiSeriesCategoriesUseCaseProvider.get());
  }

  public static IsPlaylistEmptyUseCase_Factory create(
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider,
      Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelsUseCaseProvider,
      Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider,
      Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider) {
    return new IsPlaylistEmptyUseCase_Factory(getChannelGroupsUseCaseProvider, getXtreamApiChannelsUseCaseProvider, getXtreamApiMoviesCategoriesUseCaseProvider, getXtreamApiSeriesCategoriesUseCaseProvider);
  }

  /**
   * Lets callers build the use case from four ready use cases without providers. The parameter
   * types all differ, so a swapped argument fails to compile.
   */
  public static IsPlaylistEmptyUseCase newInstance(
      GetChannelGroupsUseCase getChannelGroupsUseCase,
      GetXtreamApiChannelCategoriesUseCase getXtreamApiChannelCategoriesUseCase,
      GetXtreamApiMoviesCategoriesUseCase getXtreamApiMoviesCategoriesUseCase,
      GetXtreamApiSeriesCategoriesUseCase getXtreamApiSeriesCategoriesUseCase) {
    return new IsPlaylistEmptyUseCase(getChannelGroupsUseCase, getXtreamApiChannelCategoriesUseCase, getXtreamApiMoviesCategoriesUseCase, getXtreamApiSeriesCategoriesUseCase);
  }
}
