/*
 * Supplies SetScheduleUseCase instances, each created around the PlayerStateRepository the stored
 * provider yields at request time.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetScheduleUseCase_Factory implements Factory<SetScheduleUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetScheduleUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetScheduleUseCase get() {
    // Returns a distinct object on each call; nothing is cached in this factory.
    return newInstance(playerStateRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; kept static so callers need no factory instance to
   * obtain one.
   */
  public static SetScheduleUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetScheduleUseCase_Factory(playerStateRepositoryProvider);
  }

  public static SetScheduleUseCase newInstance(PlayerStateRepository playerStateRepository) {
    return new SetScheduleUseCase(playerStateRepository);
  }
}
