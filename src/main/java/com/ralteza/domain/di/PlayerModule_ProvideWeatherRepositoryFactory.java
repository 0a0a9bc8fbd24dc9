/*
 * Builds a WeatherRepository for injection from five dependencies: a WeatherApiService, a
 * GetMyLocationUseCase, the WeatherCountriesBox and WeatherCitiesBox stores, and an
 * AuthRepository. Each comes from its own provider, and all five are passed in a fixed order to
 * PlayerModule.INSTANCE.provideWeatherRepository. create() wraps the five providers, get()
 * resolves them, and the static provideWeatherRepository makes the module call with the null
 * check.
 */
package com.ralteza.domain.di;

import com.ralteza.data.api.WeatherApiService;
import com.ralteza.data.db.WeatherCitiesBox;
import com.ralteza.data.db.WeatherCountriesBox;
import com.ralteza.data.db.weather.WeatherRepository;
import com.ralteza.data.repository.AuthRepository;
import com.ralteza.domain.user_preferences.usecase.GetMyLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideWeatherRepositoryFactory implements Factory<WeatherRepository> {
  private final Provider<WeatherApiService> apiServiceProvider;

  private final Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider;

  private final Provider<WeatherCountriesBox> weatherCountriesBoxProvider;

  private final Provider<WeatherCitiesBox> weatherCitiesBoxProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * The providers are stored but not called, so nothing is resolved until get() runs. The
   * parameter order here must match create() and the order expected by provideWeatherRepository.
   */
  public PlayerModule_ProvideWeatherRepositoryFactory(Provider<WeatherApiService> apiServiceProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<WeatherCountriesBox> weatherCountriesBoxProvider,
      Provider<WeatherCitiesBox> weatherCitiesBoxProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.weatherCountriesBoxProvider = weatherCountriesBoxProvider;
    this.weatherCitiesBoxProvider = weatherCitiesBoxProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * On every get(), calls the five providers left to right, as Java evaluates arguments, then
   * builds the repository through the static method. No value is cached here.
   */
  @Override
  public WeatherRepository get() {
    return provideWeatherRepository(apiServiceProvider.get(), getMyLocationUseCaseProvider.get(), weatherCountriesBoxProvider.get(), weatherCitiesBoxProvider.get(), authRepositoryProvider.get());
  }

  public static PlayerModule_ProvideWeatherRepositoryFactory create(
      Provider<WeatherApiService> apiServiceProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<WeatherCountriesBox> weatherCountriesBoxProvider,
      Provider<WeatherCitiesBox> weatherCitiesBoxProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new PlayerModule_ProvideWeatherRepositoryFactory(apiServiceProvider, getMyLocationUseCaseProvider, weatherCountriesBoxProvider, weatherCitiesBoxProvider, authRepositoryProvider);
  }

  public static WeatherRepository provideWeatherRepository(WeatherApiService apiService,
      GetMyLocationUseCase getMyLocationUseCase, WeatherCountriesBox weatherCountriesBox,
      WeatherCitiesBox weatherCitiesBox, AuthRepository authRepository) {
    // The module method's result passes through checkNotNullFromProvides, which throws on null
    // rather than returning it.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideWeatherRepository(apiService, getMyLocationUseCase, weatherCountriesBox, weatherCitiesBox, authRepository));
  }
}
