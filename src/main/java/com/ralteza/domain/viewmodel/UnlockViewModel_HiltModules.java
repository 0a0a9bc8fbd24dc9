/*
 * Registers UnlockViewModel in Hilt's view-model maps through two Dagger modules keyed by the same
 * class. KeyModule adds a true flag that marks the class as present, and BindsModule maps that
 * same key to the injected UnlockViewModel, typed as ViewModel.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UnlockViewModel_HiltModules {
  private UnlockViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UnlockViewModel.class)
    public static boolean provide() {
      // Only the entry's presence in the map matters here; its value is always true.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UnlockViewModel.class)
    public abstract ViewModel binds(UnlockViewModel vm);
  }
}
