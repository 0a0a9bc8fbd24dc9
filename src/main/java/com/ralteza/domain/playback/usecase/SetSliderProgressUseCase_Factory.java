/*
 * Creates SetSliderProgressUseCase objects for injection, passing each one the
 * PlayerStateRepository that the stored provider returns at call time.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSliderProgressUseCase_Factory implements Factory<SetSliderProgressUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetSliderProgressUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetSliderProgressUseCase get() {
    // Goes through newInstance so there is one construction path; no instance is kept between
    // calls.
    return newInstance(playerStateRepositoryProvider.get());
  }

  /**
   * Static wrapper around the constructor that stores the provider without querying it.
   */
  public static SetSliderProgressUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetSliderProgressUseCase_Factory(playerStateRepositoryProvider);
  }

  public static SetSliderProgressUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new SetSliderProgressUseCase(playerStateRepository);
  }
}
