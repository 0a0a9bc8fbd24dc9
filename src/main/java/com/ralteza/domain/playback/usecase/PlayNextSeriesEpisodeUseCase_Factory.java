/*
 * Creates PlayNextSeriesEpisodeUseCase objects from seven dependencies obtained through
 * javax.inject Providers. These are the selected-content setter, the player state repository,
 * three Xtream host, login and password use cases, the Xtream playback use case and the
 * current-episode setter. The static create method or the constructor captures the Providers.
 * get() resolves all seven and forwards them to newInstance, which invokes the use case
 * constructor. Nothing is cached, so each get() yields a distinct use case built from whatever the
 * Providers return at that moment.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Being a Dagger Factory, this class also serves as a Provider of PlayNextSeriesEpisodeUseCase
 * wherever one is required.
 */
public final class PlayNextSeriesEpisodeUseCase_Factory implements Factory<PlayNextSeriesEpisodeUseCase> {
  private final Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider;

  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  private final Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider;

  private final Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider;

  private final Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider;

  private final Provider<PlayXtreamContentUseCase> playXtreamContentUseCaseProvider;

  private final Provider<SetSeriesCurrentEpisodeUseCase> setSeriesCurrentEpisodeUseCaseProvider;

  public PlayNextSeriesEpisodeUseCase_Factory(
      Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider,
      Provider<PlayerStateRepository> playerStateRepositoryProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<PlayXtreamContentUseCase> playXtreamContentUseCaseProvider,
      Provider<SetSeriesCurrentEpisodeUseCase> setSeriesCurrentEpisodeUseCaseProvider) {
    // Each Provider is kept unchanged in a final field. None is checked for null or called until
    // get() runs, so a null Provider surfaces only then, as a NullPointerException.
    this.setSelectedPlayerContentUseCaseProvider = setSelectedPlayerContentUseCaseProvider;
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
    this.getXtreamApiHostUseCaseProvider = getXtreamApiHostUseCaseProvider;
    this.getXtreamApiLoginUseCaseProvider = getXtreamApiLoginUseCaseProvider;
    this.getXtreamApiPasswordUseCaseProvider = getXtreamApiPasswordUseCaseProvider;
    this.playXtreamContentUseCaseProvider = playXtreamContentUseCaseProvider;
    this.setSeriesCurrentEpisodeUseCaseProvider = setSeriesCurrentEpisodeUseCaseProvider;
  }

  @Override
  public PlayNextSeriesEpisodeUseCase get() {
    // Java evaluates these seven provider calls left to right, so the selected-content use case is
    // requested first and the current-episode setter last. If one provider throws, the later ones
    // are never asked and no use case is created.
    return newInstance(setSelectedPlayerContentUseCaseProvider.get(), playerStateRepositoryProvider.get(), getXtreamApiHostUseCaseProvider.get(), getXtreamApiLoginUseCaseProvider.get(), getXtreamApiPasswordUseCaseProvider.get(), playXtreamContentUseCaseProvider.get(), setSeriesCurrentEpisodeUseCaseProvider.get());
  }

  /**
   * Returns a new factory wrapping the given Providers, equivalent to calling the public
   * constructor directly.
   */
  public static PlayNextSeriesEpisodeUseCase_Factory create(
      Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider,
      Provider<PlayerStateRepository> playerStateRepositoryProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<PlayXtreamContentUseCase> playXtreamContentUseCaseProvider,
      Provider<SetSeriesCurrentEpisodeUseCase> setSeriesCurrentEpisodeUseCaseProvider) {
    return new PlayNextSeriesEpisodeUseCase_Factory(setSelectedPlayerContentUseCaseProvider, playerStateRepositoryProvider, getXtreamApiHostUseCaseProvider, getXtreamApiLoginUseCaseProvider, getXtreamApiPasswordUseCaseProvider, playXtreamContentUseCaseProvider, setSeriesCurrentEpisodeUseCaseProvider);
  }

  /**
   * Lets a caller construct the use case from already resolved dependencies, bypassing the
   * Providers entirely.
   */
  public static PlayNextSeriesEpisodeUseCase newInstance(
      SetSelectedPlayerContentUseCase setSelectedPlayerContentUseCase,
      PlayerStateRepository playerStateRepository,
      GetXtreamApiHostUseCase getXtreamApiHostUseCase,
      GetXtreamApiLoginUseCase getXtreamApiLoginUseCase,
      GetXtreamApiPasswordUseCase getXtreamApiPasswordUseCase,
      PlayXtreamContentUseCase playXtreamContentUseCase,
      SetSeriesCurrentEpisodeUseCase setSeriesCurrentEpisodeUseCase) {
    // The seven values are passed positionally to the PlayNextSeriesEpisodeUseCase constructor, so
    // both parameter lists must stay in the same order.
    return new PlayNextSeriesEpisodeUseCase(setSelectedPlayerContentUseCase, playerStateRepository, getXtreamApiHostUseCase, getXtreamApiLoginUseCase, getXtreamApiPasswordUseCase, playXtreamContentUseCase, setSeriesCurrentEpisodeUseCase);
  }
}
