/*
 * Creates SetPlayerStateUseCase objects for the injection graph, each given the
 * PlayerStateRepository that the stored provider returns when get() is invoked.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPlayerStateUseCase_Factory implements Factory<SetPlayerStateUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetPlayerStateUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetPlayerStateUseCase get() {
    return newInstance(playerStateRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor and resolves nothing from the provider.
   */
  public static SetPlayerStateUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetPlayerStateUseCase_Factory(playerStateRepositoryProvider);
  }

  /**
   * Builds one use case from an already resolved repository, bypassing providers entirely.
   */
  public static SetPlayerStateUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new SetPlayerStateUseCase(playerStateRepository);
  }
}
