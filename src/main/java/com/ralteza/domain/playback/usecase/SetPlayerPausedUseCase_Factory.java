/*
 * Supplies SetPlayerPausedUseCase instances on request, resolving a PlayerStateRepository through
 * the stored provider at each get() call.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPlayerPausedUseCase_Factory implements Factory<SetPlayerPausedUseCase> {
  /**
   * Final and set once in the constructor, so every use case this factory makes reads from the
   * same provider.
   */
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetPlayerPausedUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetPlayerPausedUseCase get() {
    // A new use case per call; the provider decides whether the repository behind it is shared.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static SetPlayerPausedUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetPlayerPausedUseCase_Factory(playerStateRepositoryProvider);
  }

  public static SetPlayerPausedUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new SetPlayerPausedUseCase(playerStateRepository);
  }
}
