/*
 * Supplies SetCurrentContentFavoriteUseCase objects to Dagger. Unlike the ClientRepository-based
 * factories beside it, its single dependency is a PlayerStateRepository, resolved from the stored
 * provider on every get().
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentContentFavoriteUseCase_Factory implements Factory<SetCurrentContentFavoriteUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetCurrentContentFavoriteUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetCurrentContentFavoriteUseCase get() {
    // Each call constructs a new use case. Whether calls share one repository depends entirely on
    // what the provider returns.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static SetCurrentContentFavoriteUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetCurrentContentFavoriteUseCase_Factory(playerStateRepositoryProvider);
  }

  public static SetCurrentContentFavoriteUseCase newInstance(
      PlayerStateRepository playerStateRepository) {
    return new SetCurrentContentFavoriteUseCase(playerStateRepository);
  }
}
