/*
 * Supplies CheckErrorUseCase instances to Dagger, each built around the PlayerStateRepository that
 * the stored provider returns at the time get() is called.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckErrorUseCase_Factory implements Factory<CheckErrorUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public CheckErrorUseCase_Factory(Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  /**
   * A new use case is created per call; whether the repository is shared between those use cases
   * depends on the provider given.
   */
  @Override
  public CheckErrorUseCase get() {
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static CheckErrorUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new CheckErrorUseCase_Factory(playerStateRepositoryProvider);
  }

  public static CheckErrorUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new CheckErrorUseCase(playerStateRepository);
  }
}
