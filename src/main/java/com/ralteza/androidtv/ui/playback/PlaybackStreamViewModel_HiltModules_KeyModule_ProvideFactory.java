/*
 * Exposes KeyModule's constant true as a Boolean through Dagger's Factory interface. create()
 * always returns one shared instance, which the holder class builds the first time it is used.
 */
package com.ralteza.androidtv.ui.playback;

import dagger.internal.Factory;

public final class PlaybackStreamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlaybackStreamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlaybackStreamViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PlaybackStreamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaybackStreamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
