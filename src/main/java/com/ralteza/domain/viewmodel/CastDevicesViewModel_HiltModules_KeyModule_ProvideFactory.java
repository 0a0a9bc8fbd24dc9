/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, and get() boxes its true result.
 * create() returns the single InstanceHolder instance, which is built when that holder class is
 * first loaded.
 */
package com.ralteza.domain.viewmodel;

import dagger.internal.Factory;

public final class CastDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CastDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CastDevicesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CastDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CastDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
