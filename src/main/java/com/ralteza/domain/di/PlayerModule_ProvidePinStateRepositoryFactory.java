/*
 * Supplies a PinCodeStateRepository from PlayerModule.INSTANCE with no inputs, through one shared
 * factory instance.
 */
package com.ralteza.domain.di;

import com.ralteza.data.repository.PinCodeStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvidePinStateRepositoryFactory implements Factory<PinCodeStateRepository> {
  @Override
  public PinCodeStateRepository get() {
    return providePinStateRepository();
  }

  public static PlayerModule_ProvidePinStateRepositoryFactory create() {
    // Always returns the same instance, which is created once when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static PinCodeStateRepository providePinStateRepository() {
    // Calls the module on each use and throws if it returns null.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providePinStateRepository());
  }

  private static final class InstanceHolder {
    private static final PlayerModule_ProvidePinStateRepositoryFactory INSTANCE = new PlayerModule_ProvidePinStateRepositoryFactory();
  }
}
