/*
 * Creates SetLiveStateUseCase objects on demand, resolving the PlayerStateRepository dependency
 * from a provider at the moment each instance is requested.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLiveStateUseCase_Factory implements Factory<SetLiveStateUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetLiveStateUseCase_Factory(Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetLiveStateUseCase get() {
    // Never caches the result, so two calls give two distinct use case objects.
    return newInstance(playerStateRepositoryProvider.get());
  }

  /**
   * create and the public constructor are interchangeable; create just wraps the constructor.
   */
  public static SetLiveStateUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetLiveStateUseCase_Factory(playerStateRepositoryProvider);
  }

  public static SetLiveStateUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new SetLiveStateUseCase(playerStateRepository);
  }
}
