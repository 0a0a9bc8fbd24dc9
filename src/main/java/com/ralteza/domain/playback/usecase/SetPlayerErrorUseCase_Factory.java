/*
 * Builds SetPlayerErrorUseCase objects, taking the PlayerStateRepository from a provider each time
 * one is requested and passing it straight to the constructor.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPlayerErrorUseCase_Factory implements Factory<SetPlayerErrorUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetPlayerErrorUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetPlayerErrorUseCase get() {
    // Delegates to newInstance so get() and direct construction follow the same code path.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static SetPlayerErrorUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetPlayerErrorUseCase_Factory(playerStateRepositoryProvider);
  }

  /**
   * Whatever repository is passed, including null, goes to the constructor with no check at this
   * level.
   */
  public static SetPlayerErrorUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new SetPlayerErrorUseCase(playerStateRepository);
  }
}
