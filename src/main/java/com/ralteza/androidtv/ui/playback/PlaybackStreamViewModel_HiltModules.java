/*
 * Holds two Dagger modules that share the key PlaybackStreamViewModel.class. BindsModule
 * contributes the model to a map of ViewModel. KeyModule contributes a true flag under the same
 * key. Private constructors keep all three classes from being instantiated.
 */
package com.ralteza.androidtv.ui.playback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlaybackStreamViewModel_HiltModules {
  private PlaybackStreamViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PlaybackStreamViewModel.class)
    public abstract ViewModel binds(PlaybackStreamViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PlaybackStreamViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
