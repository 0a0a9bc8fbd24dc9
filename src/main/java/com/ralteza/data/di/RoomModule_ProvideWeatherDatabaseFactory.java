/*
 * Produces the WeatherDatabase from an ApplicationDatabase. get() resolves
 * applicationDatabaseProvider and hands the result to RoomModule.INSTANCE, so the application
 * database must be buildable before any weather database is.
 */
package com.ralteza.data.di;

import com.ralteza.data.db.ApplicationDatabase;
import com.ralteza.data.db.WeatherDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideWeatherDatabaseFactory implements Factory<WeatherDatabase> {
  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public RoomModule_ProvideWeatherDatabaseFactory(Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public WeatherDatabase get() {
    return provideWeatherDatabase(applicationDatabaseProvider.get());
  }

  public static RoomModule_ProvideWeatherDatabaseFactory create(Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new RoomModule_ProvideWeatherDatabaseFactory(applicationDatabaseProvider);
  }

  public static WeatherDatabase provideWeatherDatabase(ApplicationDatabase applicationDatabase) {
    // The result passes through checkNotNullFromProvides, and no WeatherDatabase is kept by this
    // class between calls.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideWeatherDatabase(applicationDatabase));
  }
}
