/*
 * Declares a single method through which a PlaybackVideoActivity is handed over for injection.
 */
package com.ralteza.androidtv.ui.playback;

public interface PlaybackVideoActivity_GeneratedInjector {
  void injectPlaybackVideoActivity(PlaybackVideoActivity playbackVideoActivity);
}
