/*
 * Registers TVProgramViewModel with Hilt through two Dagger modules that use the same class as
 * their map key. BindsModule adds the view model to the ViewModel binding map, and KeyModule adds
 * true to a second map under that key.
 */
package com.ralteza.androidtv.ui.tv_program;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TVProgramViewModel_HiltModules {
  private TVProgramViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TVProgramViewModel.class)
    public abstract ViewModel binds(TVProgramViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A constant marker value, where only the key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TVProgramViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
