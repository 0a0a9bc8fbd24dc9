/*
 * Builds an AppInitializer from an OkHttpsInitializer by calling provideAppInitializer on the held
 * ApplicationModule. The module is a real instance given at construction and reused on every get
 * call. The OkHttpsInitializer is fetched from its provider each time.
 */
package com.ralteza.framework.di;

import com.ralteza.framework.app.AppInitializer;
import com.ralteza.framework.app.OkHttpsInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppInitializerFactory implements Factory<AppInitializer> {
  private final ApplicationModule module;

  private final Provider<OkHttpsInitializer> okHttpsInitializerProvider;

  public ApplicationModule_ProvideAppInitializerFactory(ApplicationModule module,
      Provider<OkHttpsInitializer> okHttpsInitializerProvider) {
    this.module = module;
    this.okHttpsInitializerProvider = okHttpsInitializerProvider;
  }

  @Override
  public AppInitializer get() {
    return provideAppInitializer(module, okHttpsInitializerProvider.get());
  }

  public static ApplicationModule_ProvideAppInitializerFactory create(ApplicationModule module,
      Provider<OkHttpsInitializer> okHttpsInitializerProvider) {
    return new ApplicationModule_ProvideAppInitializerFactory(module, okHttpsInitializerProvider);
  }

  public static AppInitializer provideAppInitializer(ApplicationModule instance,
      OkHttpsInitializer okHttpsInitializer) {
    // A null from the module method becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppInitializer(okHttpsInitializer));
  }
}
