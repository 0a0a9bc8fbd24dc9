/*
 * Serves the KeyModule entry for RateUsViewModel as a Factory. Both get() and provide() return
 * KeyModule.provide(), so the value is always true, and create() returns one shared instance
 * instead of building a new one.
 */
package com.ralteza.domain.viewmodel;

import dagger.internal.Factory;

public final class RateUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RateUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RateUsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A holder class means the singleton is built only when create() is first called, and Java class
   * initialization runs that construction exactly once.
   */
  private static final class InstanceHolder {
    private static final RateUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateUsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
