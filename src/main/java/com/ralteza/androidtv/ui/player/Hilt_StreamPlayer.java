/*
 * Gives the StreamPlayer view, a media3 PlayerView, its fields from Hilt while it is being
 * constructed. The constructor calls inject(), which reaches the component through a
 * ViewComponentManager created on first request.
 */
package com.ralteza.androidtv.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import androidx.media3.ui.PlayerView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of StreamPlayer.
 * Injects the view from its constructor through the view component of the hosting activity.
 */
public abstract class Hilt_StreamPlayer extends PlayerView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * No initializer, so it starts false. inject() sets it before the injector call, so each view is
   * injected at most once.
   */
  private boolean injected;

  Hilt_StreamPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs right after PlayerView's constructor, so the injected fields are set before
    // StreamPlayer's own constructor body.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // The false argument tells ViewComponentManager that this view has no fragment bindings.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((StreamPlayer_GeneratedInjector) this.generatedComponent()).injectStreamPlayer(UnsafeCasts.<StreamPlayer>unsafeCast(this));
    }
  }
}
