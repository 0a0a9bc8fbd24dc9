/*
 * Registers TvHomeViewModel with Hilt through two class-keyed map multibindings: a Boolean entry
 * marking the class as known, and a ViewModel entry bound to its injected instance.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TvHomeViewModel_HiltModules {
  private TvHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TvHomeViewModel.class)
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
    @LazyClassKey(TvHomeViewModel.class)
    public abstract ViewModel binds(TvHomeViewModel viewModel);
  }
}
