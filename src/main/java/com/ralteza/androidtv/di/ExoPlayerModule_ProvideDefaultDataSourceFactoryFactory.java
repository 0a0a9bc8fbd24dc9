/*
 * Supplies a DefaultDataSource.Factory to the dependency graph by delegating to
 * ExoPlayerModule.provideDefaultDataSourceFactory. Each get() call pulls a Context and a
 * DefaultHttpDataSource.Factory from the stored providers and passes them to the static provide
 * method, which rejects a null result through checkNotNullFromProvides.
 */
package com.ralteza.androidtv.di;

import android.content.Context;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvideDefaultDataSourceFactoryFactory implements Factory<DefaultDataSource.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider;

  public ExoPlayerModule_ProvideDefaultDataSourceFactoryFactory(Provider<Context> contextProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.contextProvider = contextProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public DefaultDataSource.Factory get() {
    // Providers are read here at get() time, not in the constructor, so both dependencies are
    // resolved on every call.
    return provideDefaultDataSourceFactory(contextProvider.get(), httpDataSourceFactoryProvider.get());
  }

  public static ExoPlayerModule_ProvideDefaultDataSourceFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new ExoPlayerModule_ProvideDefaultDataSourceFactoryFactory(contextProvider, httpDataSourceFactoryProvider);
  }

  /**
   * Static so a caller already holding both dependencies can skip the provider objects; a null
   * from the module throws NullPointerException instead of being returned.
   */
  public static DefaultDataSource.Factory provideDefaultDataSourceFactory(Context context,
      DefaultHttpDataSource.Factory httpDataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.INSTANCE.provideDefaultDataSourceFactory(context, httpDataSourceFactory));
  }
}
