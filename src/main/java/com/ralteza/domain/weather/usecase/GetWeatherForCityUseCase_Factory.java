/*
 * Yields GetWeatherForCityUseCase objects for Dagger by holding a WeatherRepository provider. Each
 * get() resolves it and calls newInstance(), which wraps the repository in a new use case.
 */
package com.ralteza.domain.weather.usecase;

import com.ralteza.data.db.weather.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeatherForCityUseCase_Factory implements Factory<GetWeatherForCityUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public GetWeatherForCityUseCase_Factory(Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetWeatherForCityUseCase get() {
    // The provider is queried anew on every call, and a fresh use case is built every time.
    return newInstance(weatherRepositoryProvider.get());
  }

  public static GetWeatherForCityUseCase_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new GetWeatherForCityUseCase_Factory(weatherRepositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository, with no provider lookup.
   */
  public static GetWeatherForCityUseCase newInstance(WeatherRepository weatherRepository) {
    return new GetWeatherForCityUseCase(weatherRepository);
  }
}
