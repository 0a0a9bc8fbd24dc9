/*
 * Creates GetLiveStateUseCase instances by asking the stored PlayerStateRepository provider for a
 * repository on each get call and passing it to newInstance.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLiveStateUseCase_Factory implements Factory<GetLiveStateUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public GetLiveStateUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public GetLiveStateUseCase get() {
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static GetLiveStateUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new GetLiveStateUseCase_Factory(playerStateRepositoryProvider);
  }

  /**
   * Direct construction path used by get, also open to callers that already have a repository and
   * want no provider involved.
   */
  public static GetLiveStateUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new GetLiveStateUseCase(playerStateRepository);
  }
}
