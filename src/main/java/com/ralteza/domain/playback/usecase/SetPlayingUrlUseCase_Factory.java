/*
 * Builds SetPlayingUrlUseCase objects, pulling a PlayerStateRepository from a provider every time
 * one is requested.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPlayingUrlUseCase_Factory implements Factory<SetPlayingUrlUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetPlayingUrlUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetPlayingUrlUseCase get() {
    // The provider lookup happens per call, not at factory construction, so the factory can exist
    // before the repository is resolved.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static SetPlayingUrlUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetPlayingUrlUseCase_Factory(playerStateRepositoryProvider);
  }

  /**
   * Used by get() and callable directly when a repository is already in hand.
   */
  public static SetPlayingUrlUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new SetPlayingUrlUseCase(playerStateRepository);
  }
}
