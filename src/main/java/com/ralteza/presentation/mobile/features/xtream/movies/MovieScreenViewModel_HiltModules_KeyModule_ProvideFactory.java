/*
 * Exposes KeyModule's marker value as a Factory<Boolean>. The create method returns one shared
 * instance that InstanceHolder initialises lazily, and get delegates through provide to
 * KeyModule.provide, which returns true.
 */
package com.ralteza.presentation.mobile.features.xtream.movies;

import dagger.internal.Factory;

public final class MovieScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MovieScreenViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MovieScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MovieScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
