/*
 * Supplies SaveWeatherCountriesLocalUseCase objects to Dagger. It holds a WeatherRepository
 * provider, resolves it inside each get(), and hands the repository to newInstance(), which runs
 * the use case constructor.
 */
package com.ralteza.domain.weather.usecase;

import com.ralteza.data.db.weather.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveWeatherCountriesLocalUseCase_Factory implements Factory<SaveWeatherCountriesLocalUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public SaveWeatherCountriesLocalUseCase_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public SaveWeatherCountriesLocalUseCase get() {
    // The provider is consulted again on each call, so separate calls return separate use case
    // objects.
    return newInstance(weatherRepositoryProvider.get());
  }

  public static SaveWeatherCountriesLocalUseCase_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new SaveWeatherCountriesLocalUseCase_Factory(weatherRepositoryProvider);
  }

  /**
   * Skips provider lookup for callers that already own a repository.
   */
  public static SaveWeatherCountriesLocalUseCase newInstance(WeatherRepository weatherRepository) {
    return new SaveWeatherCountriesLocalUseCase(weatherRepository);
  }
}
