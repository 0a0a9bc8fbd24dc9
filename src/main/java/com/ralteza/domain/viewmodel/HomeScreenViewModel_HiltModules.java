/*
 * Registers HomeScreenViewModel with Hilt's view model maps, with each entry keyed lazily by the
 * class.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeScreenViewModel_HiltModules {
  private HomeScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected HomeScreenViewModel into the multibound ViewModel map under its class
     * key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeScreenViewModel.class)
    public abstract ViewModel binds(HomeScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adding true under the same key lists the class in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
