/*
 * Builds SaveWeatherCitiesLocalUseCase objects for Dagger around a stored WeatherRepository
 * provider. Each get() resolves the provider and forwards the repository to newInstance(), which
 * calls the use case constructor.
 */
package com.ralteza.domain.weather.usecase;

import com.ralteza.data.db.weather.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveWeatherCitiesLocalUseCase_Factory implements Factory<SaveWeatherCitiesLocalUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public SaveWeatherCitiesLocalUseCase_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public SaveWeatherCitiesLocalUseCase get() {
    // A new use case results from every call; sharing of the repository is decided by the
    // provider's binding.
    return newInstance(weatherRepositoryProvider.get());
  }

  public static SaveWeatherCitiesLocalUseCase_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new SaveWeatherCitiesLocalUseCase_Factory(weatherRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a resolved repository.
   */
  public static SaveWeatherCitiesLocalUseCase newInstance(WeatherRepository weatherRepository) {
    return new SaveWeatherCitiesLocalUseCase(weatherRepository);
  }
}
