/*
 * Hands out SetLoadingStateUseCase instances, each wired to the PlayerStateRepository returned by
 * the stored provider when get() runs.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLoadingStateUseCase_Factory implements Factory<SetLoadingStateUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetLoadingStateUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetLoadingStateUseCase get() {
    // The repository is looked up at call time, so a provider failure surfaces here rather than
    // when the factory is built.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static SetLoadingStateUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetLoadingStateUseCase_Factory(playerStateRepositoryProvider);
  }

  /**
   * Direct construction path used by get(), usable without any provider.
   */
  public static SetLoadingStateUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new SetLoadingStateUseCase(playerStateRepository);
  }
}
