/*
 * Supplies GetEpisodesUiStateUseCase instances to Dagger, each built from the
 * PlayerStateRepository that the stored provider returns at the moment get() runs.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEpisodesUiStateUseCase_Factory implements Factory<GetEpisodesUiStateUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public GetEpisodesUiStateUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public GetEpisodesUiStateUseCase get() {
    return newInstance(playerStateRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It only keeps the provider, so the repository is not
   * requested until the first get() call.
   */
  public static GetEpisodesUiStateUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new GetEpisodesUiStateUseCase_Factory(playerStateRepositoryProvider);
  }

  public static GetEpisodesUiStateUseCase newInstance(
      PlayerStateRepository playerStateRepository) {
    return new GetEpisodesUiStateUseCase(playerStateRepository);
  }
}
