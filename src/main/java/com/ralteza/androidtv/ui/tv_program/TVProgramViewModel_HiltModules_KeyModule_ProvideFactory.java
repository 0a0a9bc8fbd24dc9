/*
 * Wraps KeyModule's constant true as a Dagger Factory<Boolean>. get() and the static provide()
 * both delegate to KeyModule.provide(), and create() returns one shared instance.
 */
package com.ralteza.androidtv.ui.tv_program;

import dagger.internal.Factory;

public final class TVProgramViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TVProgramViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TVProgramViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds the stateless instance lazily and thread-safely when create() is
   * first called.
   */
  private static final class InstanceHolder {
    private static final TVProgramViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TVProgramViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
