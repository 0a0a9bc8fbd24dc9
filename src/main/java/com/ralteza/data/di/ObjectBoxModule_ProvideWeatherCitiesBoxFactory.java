/*
 * Provides a WeatherCitiesBox. get() takes a BoxStore from boxStoreProvider and lets the module's
 * provideWeatherCitiesBox build the box from it, so the store must be resolvable before any city
 * box exists.
 */
package com.ralteza.data.di;

import com.ralteza.data.db.WeatherCitiesBox;
import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectBoxModule_ProvideWeatherCitiesBoxFactory implements Factory<WeatherCitiesBox> {
  private final ObjectBoxModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public ObjectBoxModule_ProvideWeatherCitiesBoxFactory(ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public WeatherCitiesBox get() {
    return provideWeatherCitiesBox(module, boxStoreProvider.get());
  }

  public static ObjectBoxModule_ProvideWeatherCitiesBoxFactory create(ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    return new ObjectBoxModule_ProvideWeatherCitiesBoxFactory(module, boxStoreProvider);
  }

  public static WeatherCitiesBox provideWeatherCitiesBox(ObjectBoxModule instance, BoxStore boxStore) {
    // checkNotNullFromProvides turns a null box from the module into an exception instead of an
    // injected null. Each call reaches the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherCitiesBox(boxStore));
  }
}
