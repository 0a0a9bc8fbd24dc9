/*
 * Wraps KeyModule's constant true as a Dagger Factory<Boolean>. get() and the static provide()
 * both delegate to KeyModule.provide(), so the value cannot diverge from the module.
 */
package com.ralteza.androidtv.ui.player;

import dagger.internal.Factory;

public final class StreamPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StreamPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StreamPlayerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the shared stateless instance is created when create() first runs, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final StreamPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreamPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
