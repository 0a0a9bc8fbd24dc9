/*
 * Supplies SetFullScreenModeUseCase instances to the injection graph, each built around a
 * PlayerStateRepository fetched lazily from a provider.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFullScreenModeUseCase_Factory implements Factory<SetFullScreenModeUseCase> {
  /**
   * Kept as a provider rather than a repository so nothing is resolved until get() is called.
   */
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetFullScreenModeUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetFullScreenModeUseCase get() {
    // Each call constructs a fresh use case through newInstance, keeping both construction paths
    // in one place.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static SetFullScreenModeUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetFullScreenModeUseCase_Factory(playerStateRepositoryProvider);
  }

  public static SetFullScreenModeUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new SetFullScreenModeUseCase(playerStateRepository);
  }
}
