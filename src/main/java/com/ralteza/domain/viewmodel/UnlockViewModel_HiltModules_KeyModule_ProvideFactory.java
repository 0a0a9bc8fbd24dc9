/*
 * Exposes KeyModule's true flag as a shared Factory<Boolean>. create() always returns one
 * holder-held instance, and get() boxes the value returned by provide().
 */
package com.ralteza.domain.viewmodel;

import dagger.internal.Factory;

public final class UnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnlockViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder on first access, so this single instance is built only
     * when create() is first called.
     */
    private static final UnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
