/*
 * Supplies GetPlayerPausedUseCase objects: create or the constructor captures a
 * PlayerStateRepository provider, and each get resolves it and builds the use case via
 * newInstance.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlayerPausedUseCase_Factory implements Factory<GetPlayerPausedUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  /**
   * Only the provider reference is kept; the repository itself is requested at every get call, not
   * once here.
   */
  public GetPlayerPausedUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public GetPlayerPausedUseCase get() {
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static GetPlayerPausedUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new GetPlayerPausedUseCase_Factory(playerStateRepositoryProvider);
  }

  public static GetPlayerPausedUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new GetPlayerPausedUseCase(playerStateRepository);
  }
}
