/*
 * Registers MovieScreenViewModel with Hilt's view model map under a lazy class key. KeyModule
 * contributes a marker entry, and BindsModule binds the concrete view model as ViewModel under the
 * same key.
 */
package com.ralteza.presentation.mobile.features.xtream.movies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MovieScreenViewModel_HiltModules {
  private MovieScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MovieScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MovieScreenViewModel.class)
    public abstract ViewModel binds(MovieScreenViewModel vm);
  }
}
