/*
 * Registers SeriesScreenViewModel in two Dagger map multibindings under the same class key. One
 * entry is the view model bound as a ViewModel; the other is a true flag for that class.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SeriesScreenViewModel_HiltModules {
  private SeriesScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SeriesScreenViewModel.class)
    public abstract ViewModel binds(SeriesScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SeriesScreenViewModel.class)
    public static boolean provide() {
      // The value is constant, so the map entry's presence under the key is what carries the
      // information.
      return true;
    }
  }
}
