/*
 * Supplies UpdateSliderTimeUseCase instances, each built around the PlayerStateRepository the
 * stored provider returns when get() is called.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSliderTimeUseCase_Factory implements Factory<UpdateSliderTimeUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public UpdateSliderTimeUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public UpdateSliderTimeUseCase get() {
    // No caching: every call resolves the provider again and constructs a separate use case.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static UpdateSliderTimeUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new UpdateSliderTimeUseCase_Factory(playerStateRepositoryProvider);
  }

  /**
   * Constructs directly from a given repository; get() relies on it, and callers outside injection
   * can too.
   */
  public static UpdateSliderTimeUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new UpdateSliderTimeUseCase(playerStateRepository);
  }
}
