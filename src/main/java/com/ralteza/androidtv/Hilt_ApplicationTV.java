/*
 * Ties the application to its singleton Dagger component. A supplier builds the component with
 * this application as the ApplicationContextModule's context, and the ApplicationComponentManager
 * holds that supplier. Both generatedComponent and hiltInternalInject reach the component through
 * the manager, and hiltInternalInject casts it to ApplicationTV_GeneratedInjector.
 */
package com.ralteza.androidtv;

import androidx.annotation.CallSuper;
import com.ralteza.framework.app.CoreApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ApplicationTV.
 * Owns the singleton component, built on first use, and injects the application in onCreate
 * before ApplicationTV's own onCreate code runs.
 */
public abstract class Hilt_ApplicationTV extends CoreApplication implements GeneratedComponentManagerHolder {
  /**
   * Set to true before the injector call and never reset, so a repeated hiltInternalInject, from
   * onCreate or a subclass, injects the fields at most once.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Each call of get() builds a fresh component, so the manager is the only caller.
      return DaggerApplicationTV_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ApplicationTV.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the fields are already set while
    // CoreApplication.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((ApplicationTV_GeneratedInjector) generatedComponent()).injectApplicationTV(UnsafeCasts.<ApplicationTV>unsafeCast(this));
    }
  }
}
