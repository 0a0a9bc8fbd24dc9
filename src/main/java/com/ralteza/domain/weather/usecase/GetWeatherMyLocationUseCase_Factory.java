/*
 * Provides GetWeatherMyLocationUseCase objects to Dagger from a stored WeatherRepository provider.
 * get() resolves the repository and passes it to newInstance(), which invokes the use case
 * constructor.
 */
package com.ralteza.domain.weather.usecase;

import com.ralteza.data.db.weather.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeatherMyLocationUseCase_Factory implements Factory<GetWeatherMyLocationUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public GetWeatherMyLocationUseCase_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetWeatherMyLocationUseCase get() {
    // Nothing is memoised here: each call re-resolves the provider and constructs a separate use
    // case.
    return newInstance(weatherRepositoryProvider.get());
  }

  public static GetWeatherMyLocationUseCase_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new GetWeatherMyLocationUseCase_Factory(weatherRepositoryProvider);
  }

  /**
   * Static path for callers that already have the repository and need no provider.
   */
  public static GetWeatherMyLocationUseCase newInstance(WeatherRepository weatherRepository) {
    return new GetWeatherMyLocationUseCase(weatherRepository);
  }
}
