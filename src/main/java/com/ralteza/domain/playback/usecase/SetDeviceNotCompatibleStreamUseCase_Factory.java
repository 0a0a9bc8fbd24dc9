/*
 * Builds SetDeviceNotCompatibleStreamUseCase objects for dependency injection by pulling a
 * PlayerStateRepository from its provider each time get() runs and passing it to the use case
 * constructor.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDeviceNotCompatibleStreamUseCase_Factory implements Factory<SetDeviceNotCompatibleStreamUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public SetDeviceNotCompatibleStreamUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetDeviceNotCompatibleStreamUseCase get() {
    // The provider is asked again on every call, so each call yields a new use case; whether the
    // repository behind it is shared depends on how that repository is bound.
    return newInstance(playerStateRepositoryProvider.get());
  }

  public static SetDeviceNotCompatibleStreamUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetDeviceNotCompatibleStreamUseCase_Factory(playerStateRepositoryProvider);
  }

  /**
   * Static so callers already holding a repository can build the use case without any provider.
   */
  public static SetDeviceNotCompatibleStreamUseCase newInstance(
      PlayerStateRepository playerStateRepository) {
    return new SetDeviceNotCompatibleStreamUseCase(playerStateRepository);
  }
}
