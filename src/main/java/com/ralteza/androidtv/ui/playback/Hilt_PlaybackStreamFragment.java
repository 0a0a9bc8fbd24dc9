/*
 * Makes the fragment's context, layout inflater and view models lead to Hilt's fragment component.
 * onAttach wraps the attach context once, records whether the getContext fix is disabled, and
 * injects. getContext then answers with that wrapper, and onGetLayoutInflater wraps each inflater
 * the same way. The FragmentComponentManager is created lazily under a lock.
 */
package com.ralteza.androidtv.ui.playback;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PlaybackStreamFragment.
 * Injects it on attach, gives it a context and inflater that reach the fragment component, and
 * hands its ViewModels Hilt's factory.
 */
public abstract class Hilt_PlaybackStreamFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach or getContext call, and kept for the fragment's lifetime,
   * including after detach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PlaybackStreamFragment() {
    super();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs before inject() so the wrapper and the fix flag are ready before injection and before
    // any later getContext call.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null once detached, as Fragment.getContext() is, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached while attached, or while detached with the fix disabled: returns the stored wrapper,
    // building it first if this is the first call.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater from the superclass, so every layout this fragment inflates
    // gets a context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field, so concurrent first calls share a single
    // FragmentComponentManager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set before the injector call, so onAttach on a later attach of the same fragment does not
    // inject again.
    if (!injected) {
      injected = true;
      ((PlaybackStreamFragment_GeneratedInjector) this.generatedComponent()).injectPlaybackStreamFragment(UnsafeCasts.<PlaybackStreamFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is used here, with the inherited factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
