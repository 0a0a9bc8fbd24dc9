/*
 * Registers RateUsViewModel with Dagger multibindings through two modules. BindsModule places the
 * view model in a map of ViewModel keyed by its class. KeyModule places a Boolean under the same
 * class key, and its value is always true, so that entry only records that the key exists.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RateUsViewModel_HiltModules {
  private RateUsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RateUsViewModel.class)
    public abstract ViewModel binds(RateUsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RateUsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
