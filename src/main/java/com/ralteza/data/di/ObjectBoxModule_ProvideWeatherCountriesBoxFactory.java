/*
 * Supplies WeatherCountriesBox instances. The module builds each one from the BoxStore that
 * boxStoreProvider returns when get() is called. The factory holds only the module and the
 * provider, never a box.
 */
package com.ralteza.data.di;

import com.ralteza.data.db.WeatherCountriesBox;
import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectBoxModule_ProvideWeatherCountriesBoxFactory implements Factory<WeatherCountriesBox> {
  private final ObjectBoxModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public ObjectBoxModule_ProvideWeatherCountriesBoxFactory(ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public WeatherCountriesBox get() {
    return provideWeatherCountriesBox(module, boxStoreProvider.get());
  }

  public static ObjectBoxModule_ProvideWeatherCountriesBoxFactory create(ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    return new ObjectBoxModule_ProvideWeatherCountriesBoxFactory(module, boxStoreProvider);
  }

  public static WeatherCountriesBox provideWeatherCountriesBox(ObjectBoxModule instance, BoxStore boxStore) {
    // Used by get() and by any caller that already holds a store. A null result throws through
    // checkNotNullFromProvides, and nothing is kept between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherCountriesBox(boxStore));
  }
}
