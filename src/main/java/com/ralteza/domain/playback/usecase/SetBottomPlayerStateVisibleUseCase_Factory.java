/*
 * Supplies SetBottomPlayerStateVisibleUseCase objects, each built around the player state
 * repository that one stored javax.inject Provider returns.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBottomPlayerStateVisibleUseCase_Factory implements Factory<SetBottomPlayerStateVisibleUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetBottomPlayerStateVisibleUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetBottomPlayerStateVisibleUseCase get() {
    // The repository Provider is asked again on every call, so whether use cases share one
    // repository depends on that Provider.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static SetBottomPlayerStateVisibleUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetBottomPlayerStateVisibleUseCase_Factory(playerStateRepositoryProvider);
  }

  public static SetBottomPlayerStateVisibleUseCase newInstance(
      PlayerStateRepository playerStateRepository) {
    return new SetBottomPlayerStateVisibleUseCase(playerStateRepository);
  }
}
