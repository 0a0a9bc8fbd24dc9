/*
 * Declares the method through which a Dagger component injects fields into a StreamPlayer.
 */
package com.ralteza.androidtv.ui.player;

public interface StreamPlayer_GeneratedInjector {
  void injectStreamPlayer(StreamPlayer streamPlayer);
}
