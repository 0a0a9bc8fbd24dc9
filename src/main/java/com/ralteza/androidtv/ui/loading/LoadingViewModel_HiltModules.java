/*
 * Holds two Dagger modules that share the key LoadingViewModel.class. BindsModule puts the model
 * into a map of ViewModel. KeyModule adds a true flag under the same key. The private constructors
 * keep the outer class and both modules from being instantiated.
 */
package com.ralteza.androidtv.ui.loading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoadingViewModel_HiltModules {
  private LoadingViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(LoadingViewModel.class)
    public abstract ViewModel binds(LoadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(LoadingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
