/*
 * Serves KeyModule's true marker as a Dagger Factory<Boolean>; create() returns one shared
 * instance, and get() just delegates to the module.
 */
package com.ralteza.domain.viewmodel;

import dagger.internal.Factory;

public final class TvHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on the first create() call, so the JVM builds INSTANCE lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final TvHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
