/*
 * Exposes KeyModule's constant true as a Dagger Factory. A single stateless instance is shared
 * through a lazily initialised holder class.
 */
package com.ralteza.domain.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeAppContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxing true yields the cached Boolean.TRUE, so no new object is allocated per call.
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeAppContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeAppContentViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built only when create() first touches this class, and class initialisation runs
  // once, so every create() returns the same object.
  private static final class InstanceHolder {
    private static final HomeAppContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeAppContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
