/*
 * Exposes the CountryPickerViewModel KeyModule flag as a Factory<Boolean>; get() boxes true from
 * KeyModule.provide(). create() hands back the single instance that InstanceHolder creates the
 * first time it is touched.
 */
package com.ralteza.domain.viewmodel;

import dagger.internal.Factory;

public final class CountryPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountryPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountryPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CountryPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
