/*
 * Creates GetScheduleUseCase objects by resolving the held PlayerStateRepository provider on every
 * get call and building the use case with newInstance.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScheduleUseCase_Factory implements Factory<GetScheduleUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public GetScheduleUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public GetScheduleUseCase get() {
    return newInstance(playerStateRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; the returned factory can be asked for use cases any
   * number of times, each call producing a new one.
   */
  public static GetScheduleUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new GetScheduleUseCase_Factory(playerStateRepositoryProvider);
  }

  public static GetScheduleUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new GetScheduleUseCase(playerStateRepository);
  }
}
