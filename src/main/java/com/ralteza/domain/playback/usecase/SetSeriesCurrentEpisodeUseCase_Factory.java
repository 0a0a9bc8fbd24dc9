/*
 * Produces SetSeriesCurrentEpisodeUseCase objects, resolving their PlayerStateRepository from a
 * provider on each get() call.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSeriesCurrentEpisodeUseCase_Factory implements Factory<SetSeriesCurrentEpisodeUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetSeriesCurrentEpisodeUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetSeriesCurrentEpisodeUseCase get() {
    // Each call constructs a new use case; whether it shares a repository with earlier ones
    // depends on the provider's binding.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static SetSeriesCurrentEpisodeUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetSeriesCurrentEpisodeUseCase_Factory(playerStateRepositoryProvider);
  }

  /**
   * Direct construction from a ready repository, used by get() and usable without the injection
   * graph.
   */
  public static SetSeriesCurrentEpisodeUseCase newInstance(
      PlayerStateRepository playerStateRepository) {
    return new SetSeriesCurrentEpisodeUseCase(playerStateRepository);
  }
}
