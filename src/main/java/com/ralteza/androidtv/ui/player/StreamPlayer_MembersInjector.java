/*
 * Fills StreamPlayer's injected field with a DefaultDataSource.Factory. injectMembers asks the
 * held provider for a factory and hands it to the static injectDefaultDataSourceFactory, which
 * writes it into the field. Callers that already hold a factory can use the static form and skip
 * the provider.
 */
package com.ralteza.androidtv.ui.player;

import androidx.media3.datasource.DefaultDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamPlayer_MembersInjector implements MembersInjector<StreamPlayer> {
  private final Provider<DefaultDataSource.Factory> defaultDataSourceFactoryProvider;

  public StreamPlayer_MembersInjector(
      Provider<DefaultDataSource.Factory> defaultDataSourceFactoryProvider) {
    this.defaultDataSourceFactoryProvider = defaultDataSourceFactoryProvider;
  }

  public static MembersInjector<StreamPlayer> create(
      Provider<DefaultDataSource.Factory> defaultDataSourceFactoryProvider) {
    return new StreamPlayer_MembersInjector(defaultDataSourceFactoryProvider);
  }

  @Override
  public void injectMembers(StreamPlayer instance) {
    // The provider is asked on every injection, so sharing a data source factory across players
    // depends on the provider's scope.
    injectDefaultDataSourceFactory(instance, defaultDataSourceFactoryProvider.get());
  }

  public static void injectDefaultDataSourceFactory(StreamPlayer instance,
      DefaultDataSource.Factory defaultDataSourceFactory) {
    // A direct field write, so the field must not be private and must be visible from this
    // package. Until injection runs it holds its default value.
    instance.defaultDataSourceFactory = defaultDataSourceFactory;
  }
}
