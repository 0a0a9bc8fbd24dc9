/*
 * Creates GetWeatherCountriesUseCase objects on demand for Dagger. A WeatherRepository provider is
 * kept, resolved inside each get(), and the result is handed to newInstance(), which calls the use
 * case constructor.
 */
package com.ralteza.domain.weather.usecase;

import com.ralteza.data.db.weather.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeatherCountriesUseCase_Factory implements Factory<GetWeatherCountriesUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public GetWeatherCountriesUseCase_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetWeatherCountriesUseCase get() {
    // No instance is retained between calls, so every get() returns a distinct use case object.
    return newInstance(weatherRepositoryProvider.get());
  }

  public static GetWeatherCountriesUseCase_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new GetWeatherCountriesUseCase_Factory(weatherRepositoryProvider);
  }

  /**
   * Bypasses the provider when a repository is already at hand.
   */
  public static GetWeatherCountriesUseCase newInstance(WeatherRepository weatherRepository) {
    return new GetWeatherCountriesUseCase(weatherRepository);
  }
}
