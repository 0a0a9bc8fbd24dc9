/*
 * Produces SetPlayerControllerVisibleUseCase objects for injection; the only dependency, a
 * PlayerStateRepository, comes from a provider read once per get() call.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPlayerControllerVisibleUseCase_Factory implements Factory<SetPlayerControllerVisibleUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetPlayerControllerVisibleUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    // Only stores the provider; no repository is requested during construction.
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetPlayerControllerVisibleUseCase get() {
    // Every call builds a new use case, so callers wanting one shared instance must hold on to the
    // result or rely on how the binding is scoped.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static SetPlayerControllerVisibleUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetPlayerControllerVisibleUseCase_Factory(playerStateRepositoryProvider);
  }

  public static SetPlayerControllerVisibleUseCase newInstance(
      PlayerStateRepository playerStateRepository) {
    return new SetPlayerControllerVisibleUseCase(playerStateRepository);
  }
}
