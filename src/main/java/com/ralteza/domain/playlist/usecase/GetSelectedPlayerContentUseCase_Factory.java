/*
 * Supplies GetSelectedPlayerContentUseCase instances to Dagger, each built from the
 * PlayerStateRepository that the stored provider returns at the time get() runs.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedPlayerContentUseCase_Factory implements Factory<GetSelectedPlayerContentUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public GetSelectedPlayerContentUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  /**
   * A new use case is returned per call. The provider is asked each time, so any scoping of the
   * repository is left to that provider.
   */
  @Override
  public GetSelectedPlayerContentUseCase get() {
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static GetSelectedPlayerContentUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new GetSelectedPlayerContentUseCase_Factory(playerStateRepositoryProvider);
  }

  public static GetSelectedPlayerContentUseCase newInstance(
      PlayerStateRepository playerStateRepository) {
    return new GetSelectedPlayerContentUseCase(playerStateRepository);
  }
}
