/*
 * Produces an OkHttpsInitializer by calling provideOkHttpsInitializer on the stored
 * ApplicationModule. It has no other dependencies, so get only delegates to the static method.
 */
package com.ralteza.framework.di;

import com.ralteza.framework.app.OkHttpsInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideOkHttpsInitializerFactory implements Factory<OkHttpsInitializer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOkHttpsInitializerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpsInitializer get() {
    return provideOkHttpsInitializer(module);
  }

  public static ApplicationModule_ProvideOkHttpsInitializerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideOkHttpsInitializerFactory(module);
  }

  public static OkHttpsInitializer provideOkHttpsInitializer(ApplicationModule instance) {
    // A null from the module method becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpsInitializer());
  }
}
