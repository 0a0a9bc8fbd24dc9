/*
 * Supplies a DefaultHttpDataSource.Factory from ExoPlayerModule; it needs no inputs, so one
 * stateless instance held in InstanceHolder serves every create() call.
 */
package com.ralteza.androidtv.di;

import androidx.media3.datasource.DefaultHttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExoPlayerModule_ProvideDefaultHttpDataFactoryFactory implements Factory<DefaultHttpDataSource.Factory> {
  @Override
  public DefaultHttpDataSource.Factory get() {
    return provideDefaultHttpDataFactory();
  }

  public static ExoPlayerModule_ProvideDefaultHttpDataFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultHttpDataSource.Factory provideDefaultHttpDataFactory() {
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.INSTANCE.provideDefaultHttpDataFactory());
  }

  /**
   * Holder class defers building the single instance until create() first touches it, and JVM
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ExoPlayerModule_ProvideDefaultHttpDataFactoryFactory INSTANCE = new ExoPlayerModule_ProvideDefaultHttpDataFactoryFactory();
  }
}
