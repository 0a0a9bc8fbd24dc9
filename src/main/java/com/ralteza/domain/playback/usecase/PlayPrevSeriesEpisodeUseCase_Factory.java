/*
 * Produces PlayPrevSeriesEpisodeUseCase objects from seven dependencies delivered through
 * javax.inject Providers. The set matches the next-episode factory: selected-content setter,
 * player state repository, Xtream host, login and password use cases, Xtream playback use case and
 * current-episode setter. create or the constructor captures the Providers, and get() resolves
 * each one and hands the results to newInstance for construction. The factory keeps no reference
 * to anything it builds, so each get() creates a separate use case.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory makes this usable as a Provider of PlayPrevSeriesEpisodeUseCase.
 */
public final class PlayPrevSeriesEpisodeUseCase_Factory implements Factory<PlayPrevSeriesEpisodeUseCase> {
  private final Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider;

  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  private final Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider;

  private final Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider;

  private final Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider;

  private final Provider<PlayXtreamContentUseCase> playXtreamContentUseCaseProvider;

  private final Provider<SetSeriesCurrentEpisodeUseCase> setSeriesCurrentEpisodeUseCaseProvider;

  public PlayPrevSeriesEpisodeUseCase_Factory(
      Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider,
      Provider<PlayerStateRepository> playerStateRepositoryProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<PlayXtreamContentUseCase> playXtreamContentUseCaseProvider,
      Provider<SetSeriesCurrentEpisodeUseCase> setSeriesCurrentEpisodeUseCaseProvider) {
    // Assignments only: the Providers are neither checked nor invoked here, so a null Provider
    // fails later, inside get(), with a NullPointerException.
    this.setSelectedPlayerContentUseCaseProvider = setSelectedPlayerContentUseCaseProvider;
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
    this.getXtreamApiHostUseCaseProvider = getXtreamApiHostUseCaseProvider;
    this.getXtreamApiLoginUseCaseProvider = getXtreamApiLoginUseCaseProvider;
    this.getXtreamApiPasswordUseCaseProvider = getXtreamApiPasswordUseCaseProvider;
    this.playXtreamContentUseCaseProvider = playXtreamContentUseCaseProvider;
    this.setSeriesCurrentEpisodeUseCaseProvider = setSeriesCurrentEpisodeUseCaseProvider;
  }

  @Override
  public PlayPrevSeriesEpisodeUseCase get() {
    // The seven provider calls run left to right on every invocation. A failure in an earlier one
    // means the later providers are never queried and nothing is constructed.
    return newInstance(setSelectedPlayerContentUseCaseProvider.get(), playerStateRepositoryProvider.get(), getXtreamApiHostUseCaseProvider.get(), getXtreamApiLoginUseCaseProvider.get(), getXtreamApiPasswordUseCaseProvider.get(), playXtreamContentUseCaseProvider.get(), setSeriesCurrentEpisodeUseCaseProvider.get());
  }

  /**
   * Returns a new factory around the supplied Providers, just as the constructor would.
   */
  public static PlayPrevSeriesEpisodeUseCase_Factory create(
      Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider,
      Provider<PlayerStateRepository> playerStateRepositoryProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<PlayXtreamContentUseCase> playXtreamContentUseCaseProvider,
      Provider<SetSeriesCurrentEpisodeUseCase> setSeriesCurrentEpisodeUseCaseProvider) {
    return new PlayPrevSeriesEpisodeUseCase_Factory(setSelectedPlayerContentUseCaseProvider, playerStateRepositoryProvider, getXtreamApiHostUseCaseProvider, getXtreamApiLoginUseCaseProvider, getXtreamApiPasswordUseCaseProvider, playXtreamContentUseCaseProvider, setSeriesCurrentEpisodeUseCaseProvider);
  }

  /**
   * Accepts concrete dependencies so the use case can be built without going through any Provider.
   */
  public static PlayPrevSeriesEpisodeUseCase newInstance(
      SetSelectedPlayerContentUseCase setSelectedPlayerContentUseCase,
      PlayerStateRepository playerStateRepository,
      GetXtreamApiHostUseCase getXtreamApiHostUseCase,
      GetXtreamApiLoginUseCase getXtreamApiLoginUseCase,
      GetXtreamApiPasswordUseCase getXtreamApiPasswordUseCase,
      PlayXtreamContentUseCase playXtreamContentUseCase,
      SetSeriesCurrentEpisodeUseCase setSeriesCurrentEpisodeUseCase) {
    // The values go by position into the PlayPrevSeriesEpisodeUseCase constructor, so its
    // parameter order and this one must agree.
    return new PlayPrevSeriesEpisodeUseCase(setSelectedPlayerContentUseCase, playerStateRepository, getXtreamApiHostUseCase, getXtreamApiLoginUseCase, getXtreamApiPasswordUseCase, playXtreamContentUseCase, setSeriesCurrentEpisodeUseCase);
  }
}
