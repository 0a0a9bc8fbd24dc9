/*
 * Builds GetPlayerUiStateUseCase objects on demand, resolving the stored PlayerStateRepository
 * provider inside get and handing the repository to newInstance, while the static create method
 * wraps a provider in a new factory.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlayerUiStateUseCase_Factory implements Factory<GetPlayerUiStateUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public GetPlayerUiStateUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public GetPlayerUiStateUseCase get() {
    // Nothing is memoized, so repeated calls build new use case objects; whether they see the same
    // repository depends on the provider.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static GetPlayerUiStateUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new GetPlayerUiStateUseCase_Factory(playerStateRepositoryProvider);
  }

  public static GetPlayerUiStateUseCase newInstance(
      PlayerStateRepository playerStateRepository) {
    return new GetPlayerUiStateUseCase(playerStateRepository);
  }
}
