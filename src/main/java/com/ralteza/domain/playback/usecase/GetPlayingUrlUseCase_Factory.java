/*
 * Yields GetPlayingUrlUseCase instances: a PlayerStateRepository provider is stored once, and each
 * get call resolves it and passes the repository through newInstance.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlayingUrlUseCase_Factory implements Factory<GetPlayingUrlUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public GetPlayingUrlUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public GetPlayingUrlUseCase get() {
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static GetPlayingUrlUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new GetPlayingUrlUseCase_Factory(playerStateRepositoryProvider);
  }

  /**
   * Shared by get and by callers that hold a repository directly; it only invokes the use case
   * constructor with it.
   */
  public static GetPlayingUrlUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new GetPlayingUrlUseCase(playerStateRepository);
  }
}
