/*
 * Produces GetWeatherCountriesLocalUseCase objects for Dagger from a stored WeatherRepository
 * provider. get() resolves that provider and forwards the repository to newInstance(), which runs
 * the use case constructor.
 */
package com.ralteza.domain.weather.usecase;

import com.ralteza.data.db.weather.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeatherCountriesLocalUseCase_Factory implements Factory<GetWeatherCountriesLocalUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public GetWeatherCountriesLocalUseCase_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetWeatherCountriesLocalUseCase get() {
    // Each call builds a new use case; whether the repository inside it is shared depends on the
    // provider's binding.
    return newInstance(weatherRepositoryProvider.get());
  }

  public static GetWeatherCountriesLocalUseCase_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new GetWeatherCountriesLocalUseCase_Factory(weatherRepositoryProvider);
  }

  /**
   * Direct construction path for callers holding a resolved repository.
   */
  public static GetWeatherCountriesLocalUseCase newInstance(WeatherRepository weatherRepository) {
    return new GetWeatherCountriesLocalUseCase(weatherRepository);
  }
}
