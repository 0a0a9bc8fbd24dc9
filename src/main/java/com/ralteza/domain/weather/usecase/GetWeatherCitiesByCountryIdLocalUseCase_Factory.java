/*
 * Supplies GetWeatherCitiesByCountryIdLocalUseCase objects to Dagger by keeping a
 * WeatherRepository provider. On each get() it resolves that provider and passes the repository to
 * newInstance(), which calls the use case constructor.
 */
package com.ralteza.domain.weather.usecase;

import com.ralteza.data.db.weather.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeatherCitiesByCountryIdLocalUseCase_Factory implements Factory<GetWeatherCitiesByCountryIdLocalUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public GetWeatherCitiesByCountryIdLocalUseCase_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetWeatherCitiesByCountryIdLocalUseCase get() {
    // Nothing is cached, so every call re-resolves the repository provider and returns a fresh use
    // case object.
    return newInstance(weatherRepositoryProvider.get());
  }

  public static GetWeatherCitiesByCountryIdLocalUseCase_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new GetWeatherCitiesByCountryIdLocalUseCase_Factory(weatherRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static GetWeatherCitiesByCountryIdLocalUseCase newInstance(
      WeatherRepository weatherRepository) {
    return new GetWeatherCitiesByCountryIdLocalUseCase(weatherRepository);
  }
}
