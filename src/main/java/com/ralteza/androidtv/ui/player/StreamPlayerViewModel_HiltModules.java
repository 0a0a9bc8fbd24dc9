/*
 * Registers StreamPlayerViewModel with Hilt through two Dagger modules that use the same class as
 * their map key. BindsModule adds the view model to a map of ViewModel bindings, and KeyModule
 * adds true to a second map under the same key.
 */
package com.ralteza.androidtv.ui.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StreamPlayerViewModel_HiltModules {
  private StreamPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StreamPlayerViewModel.class)
    public abstract ViewModel binds(StreamPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant marker, and only the key's presence in the map carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StreamPlayerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
