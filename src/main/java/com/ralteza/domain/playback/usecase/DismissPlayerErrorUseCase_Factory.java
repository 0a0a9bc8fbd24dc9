/*
 * Provides DismissPlayerErrorUseCase objects: the PlayerStateRepository provider held since
 * construction is resolved inside get, and newInstance builds the use case around that repository.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DismissPlayerErrorUseCase_Factory implements Factory<DismissPlayerErrorUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public DismissPlayerErrorUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public DismissPlayerErrorUseCase get() {
    // A separate use case is constructed per call; any sharing of player state comes from the
    // repository the provider returns.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static DismissPlayerErrorUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new DismissPlayerErrorUseCase_Factory(playerStateRepositoryProvider);
  }

  public static DismissPlayerErrorUseCase newInstance(
      PlayerStateRepository playerStateRepository) {
    return new DismissPlayerErrorUseCase(playerStateRepository);
  }
}
