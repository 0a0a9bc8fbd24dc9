/*
 * Declares a single method through which a PlaybackStreamFragment is handed over for injection.
 */
package com.ralteza.androidtv.ui.playback;

public interface PlaybackStreamFragment_GeneratedInjector {
  void injectPlaybackStreamFragment(PlaybackStreamFragment playbackStreamFragment);
}
