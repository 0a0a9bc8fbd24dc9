/*
 * Hands out SetSeriesEpisodesListUseCase instances, each wired to the PlayerStateRepository
 * obtained from the stored provider when requested.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSeriesEpisodesListUseCase_Factory implements Factory<SetSeriesEpisodesListUseCase> {
  /**
   * Set once and never replaced, so all instances from one factory draw on the same provider.
   */
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetSeriesEpisodesListUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetSeriesEpisodesListUseCase get() {
    // The provider is consulted per call rather than once, keeping construction of this factory
    // free of repository lookups.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static SetSeriesEpisodesListUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetSeriesEpisodesListUseCase_Factory(playerStateRepositoryProvider);
  }

  public static SetSeriesEpisodesListUseCase newInstance(
      PlayerStateRepository playerStateRepository) {
    return new SetSeriesEpisodesListUseCase(playerStateRepository);
  }
}
