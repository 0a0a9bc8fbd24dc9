/*
 * Supplies a PlayerStateRepository from PlayerModule.INSTANCE with no inputs, through one shared
 * factory object.
 */
package com.ralteza.domain.di;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvidePlayerStateRepositoryFactory implements Factory<PlayerStateRepository> {
  @Override
  public PlayerStateRepository get() {
    return providePlayerStateRepository();
  }

  public static PlayerModule_ProvidePlayerStateRepositoryFactory create() {
    // Each call returns the same holder instance, built once when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static PlayerStateRepository providePlayerStateRepository() {
    // The module is called on every use, and a null result throws.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providePlayerStateRepository());
  }

  private static final class InstanceHolder {
    private static final PlayerModule_ProvidePlayerStateRepositoryFactory INSTANCE = new PlayerModule_ProvidePlayerStateRepositoryFactory();
  }
}
