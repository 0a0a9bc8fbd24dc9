/*
 * Supplies GetSliderProgressUseCase instances: the constructor or create keeps a
 * PlayerStateRepository provider, and get resolves it each time before newInstance builds the use
 * case.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSliderProgressUseCase_Factory implements Factory<GetSliderProgressUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public GetSliderProgressUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public GetSliderProgressUseCase get() {
    // The repository is fetched at call time rather than at factory construction, so a factory
    // created early does not force the repository into existence.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static GetSliderProgressUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new GetSliderProgressUseCase_Factory(playerStateRepositoryProvider);
  }

  public static GetSliderProgressUseCase newInstance(
      PlayerStateRepository playerStateRepository) {
    return new GetSliderProgressUseCase(playerStateRepository);
  }
}
