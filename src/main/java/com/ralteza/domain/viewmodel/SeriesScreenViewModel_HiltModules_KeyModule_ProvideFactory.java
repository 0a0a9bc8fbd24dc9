/*
 * Exposes KeyModule's constant flag as a Boolean through one shared factory. The holder class
 * creates that factory the first time create is called.
 */
package com.ralteza.domain.viewmodel;

import dagger.internal.Factory;

public final class SeriesScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SeriesScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SeriesScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialization runs once, so this single instance is built lazily and
     * thread-safely without explicit locking.
     */
    private static final SeriesScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeriesScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
